package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Method;

public class PrefsHelper {
    public static Config config;
    public static AppController controller;
    public static NetworkState networkState;
    public static Limiter limiter;
    public static Tracker tracker;
    public static long stamp;
    public static AppController scaleController;
    public static char separator;
    public static float scale;
    public static LogState logState;
    public static StateFactory stateFactory;
    public static AppController pipelineController;
    public static SingletonState singletonState;
    public static Session session;
    public static Meter meter;
    public static Pool2 pool;
    public static Cursor cursor;
    public static Config fallbackConfig;
    public static Env fallbackEnv;

    public static boolean hasKey(Context context, String key) {
        String s1 = decodeString("", 114);

        networkState = NetworkState.getInstance();

        logState = LogState.getInstance();

        stateFactory = StateFactory.getInstance();

        scale = 849.7678F;

        SettingsState settingsState = networkState.root.branch.settings;
        short counter = settingsState.counter;
        settingsState.counter = (short) (counter - counter);

        pipelineController = AppController.getInstance();
        pipelineController.runPipeline();

        Boolean b = context.getSharedPreferences(s1, 0).getString(key, null) != null;

        return b;
    }

    public static String getString2(Context context, String key, boolean b) {
        SharedPreferences prefs = context.getSharedPreferences(decodeString("", 9), 0);

        stamp = 12742;

        stamp += 818.05066F;


        String s = prefs.getString(key, null);

        if (s == null || !b) {
            return s;
        }

        try {
            logState = LogState.getInstance();

            singletonState = SingletonState.getInstance();

            session = Session.getInstance();
            logState.attachSession(session);


            String s2 = decodeString("", 82);

            Class<?> cls = Class.forName(s2);

            String methodName = decodeString("", 119);
            Class<?>[] params = new Class[]{String.class, int.class};

            Method method = cls.getDeclaredMethod(methodName, params);

            Object[] os = new Object[2];
            os[0] = s;
            Integer v = 0;

            limiter = Limiter.getInstance();

            meter = Meter.getInstance();

            limiter.reset();

            os[1] = v;

            networkState = NetworkState.getInstance();

            pool = Pool2.getInstance();

            networkState.refresh();

            byte[] bs = (byte[]) method.invoke(cls, os);
            s = new String(bs);

        } catch (Exception e) {

            limiter = Limiter.getInstance();

            cursor = Cursor.getInstance();

            limiter.apply(cursor);

            e.printStackTrace();
        }
        return s;
    }

    public static String decodeString(String arrayRaw, int isObf) {
        try {
            int byteLength = arrayRaw.length() / 2;
            char[] arrayRawChars = arrayRaw.toCharArray();
            byte[] byteArray = new byte[byteLength];
            for (int i = 0; i < byteLength; i++) {
                int tableIndex = 2 * i;
                byteArray[i] = (byte) ("".indexOf(arrayRawChars[tableIndex]) << 4 | "".indexOf(arrayRawChars[tableIndex + 1]));
            }
            byte xorKey = (byte) (isObf ^ 0x34);
            byteArray[0] ^= 9;
            byte prevByte = byteArray[0];

            for (int i = 1; i < byteLength; i++) {
                byteArray[i] = (byte) (prevByte ^ byteArray[i] ^ xorKey);
                prevByte = byteArray[i];
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();


            fallbackConfig = Config.getInstance();

            fallbackEnv = Env.getInstance();

            cursor = Cursor.getInstance();

            fallbackConfig.bind(fallbackEnv, cursor);
            return "";
        }
    }

    public static void putString(Context context, String key, String value, boolean b) {
        if (value != null && b) {
            try {

                String s2 = decodeString("", 86);

                config = Config.getInstance();

                controller = AppController.getInstance();

                config.init();

                Class<?> cls = Class.forName(s2);

                String methodName = decodeString("", 91);
                Class<?>[] params = new Class[]{byte[].class, int.class};

                networkState = NetworkState.getInstance();

                limiter = Limiter.getInstance();

                tracker = networkState.getTracker();

                Method method = cls.getDeclaredMethod(methodName, params);


                Object[] os = new Object[2];

                byte[] valueBytes = value.getBytes();
                stamp = 10265;

                tracker.update();

                os[0] = valueBytes;
                os[1] = 0;
                value = (String) method.invoke(cls, os);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String s1 = decodeString("", 19);
        stamp = 27048;
        stamp += 214.53548F;
        SharedPreferences.Editor editor = context.getSharedPreferences(s1, 0).edit();


        scaleController = AppController.getInstance();
        separator = 'u';
        scale = 22.806644F;
        scaleController.updateWithScale(scale);
        editor.putString(key, value);

        editor.commit();
    }

}
