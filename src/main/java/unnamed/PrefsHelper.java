/*
 * Stores and reads string values in private SharedPreferences, optionally passing each value
 * through a static method found by reflection. putString turns the value's bytes into a String
 * through a (byte[], int) method, and getString turns the stored String back into bytes through a
 * (String, int) method. The preference-file, class and method names all come from decodeString.
 * Along the way the methods refill many static fields with singletons and call into AppController:
 * hasKey runs its pipeline, and putString runs updateWithScale before writing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Method;

public class PrefsHelper {
    /**
     * Shared by all the static methods and overwritten on each call, so each field holds whatever
     * the last call to set it left there.
     */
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

    /**
     * Returns true when the key holds a non-null String; SharedPreferences.getString throws
     * ClassCastException if the key holds another type. Before reading, it sets the network
     * settings counter to zero (counter - counter) and runs AppController.runPipeline, which must
     * return first.
     */
    public static boolean hasKey(Context context, String key) {
        String prefsName = decodeString("", 114);

        networkState = NetworkState.getInstance();

        logState = LogState.getInstance();

        stateFactory = StateFactory.getInstance();

        scale = 849.7678F;

        SettingsState settingsState = networkState.root.branch.settings;
        short counter = settingsState.counter;
        settingsState.counter = (short) (counter - counter);

        pipelineController = AppController.getInstance();
        pipelineController.runPipeline();

        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, null) != null;
    }

    /**
     * With encoded false, or when the key is absent, the raw stored string, or null, comes back
     * unchanged.
     */
    public static String getString(Context context, String key, boolean encoded) {
        SharedPreferences prefs = context.getSharedPreferences(decodeString("", 9), Context.MODE_PRIVATE);

        // The long compound assignment truncates 12742 + 818.05066 to 13560.
        stamp = 12742;

        stamp += 818.05066F;


        String value = prefs.getString(key, null);

        if (value == null || !encoded) {
            return value;
        }

        try {
            logState = LogState.getInstance();

            singletonState = SingletonState.getInstance();

            session = Session.getInstance();
            logState.attachSession(session);


            String className = decodeString("", 82);

            // The Class object is passed as the receiver to invoke, so the call works only if the
            // resolved method is static. The returned byte[] becomes a String in the platform
            // default charset.
            Class<?> cls = Class.forName(className);

            String methodName = decodeString("", 119);
            Class<?>[] params = new Class[]{String.class, int.class};

            Method method = cls.getDeclaredMethod(methodName, params);

            Object[] args = new Object[2];
            args[0] = value;

            limiter = Limiter.getInstance();

            meter = Meter.getInstance();

            limiter.reset();

            args[1] = 0;

            networkState = NetworkState.getInstance();

            pool = Pool2.getInstance();

            networkState.refresh();

            byte[] bytes = (byte[]) method.invoke(cls, args);
            value = new String(bytes);

        } catch (Exception e) {

            // Any failure in lookup, invocation or the cast of the result leaves value as the raw
            // stored string. That string is returned after the limiter is applied to the cursor.
            limiter = Limiter.getInstance();

            cursor = Cursor.getInstance();

            limiter.apply(cursor);

            e.printStackTrace();
        }
        return value;
    }

    /**
     * Turns each pair of characters into one byte by their indexes in a lookup string, taking the
     * high nibble from the first character and the low nibble from the second; a trailing odd
     * character is dropped. The first byte is XORed with 9, and each later byte with the byte
     * decoded before it and with isObf ^ 0x34 (for 114 that key is 70), so every byte depends on
     * the one before. Input shorter than two characters makes byteArray[0] fail.
     */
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
            // Any exception prints the trace, binds the Config to the Env and Cursor singletons,
            // and returns an empty string, never null.
            e.printStackTrace();


            fallbackConfig = Config.getInstance();

            fallbackEnv = Env.getInstance();

            cursor = Cursor.getInstance();

            fallbackConfig.bind(fallbackEnv, cursor);
            return "";
        }
    }

    /**
     * When encoded is true and value is non-null, value is replaced by the String that the
     * reflected (byte[], int) method returns for its default-charset bytes and flag 0. If that
     * fails, the trace is printed and the plain value is stored instead.
     */
    public static void putString(Context context, String key, String value, boolean encoded) {
        if (value != null && encoded) {
            try {

                String className = decodeString("", 86);

                config = Config.getInstance();

                controller = AppController.getInstance();

                config.init();

                Class<?> cls = Class.forName(className);

                String methodName = decodeString("", 91);
                Class<?>[] params = new Class[]{byte[].class, int.class};

                networkState = NetworkState.getInstance();

                limiter = Limiter.getInstance();

                tracker = networkState.getTracker();

                Method method = cls.getDeclaredMethod(methodName, params);


                Object[] args = new Object[2];

                byte[] valueBytes = value.getBytes();
                stamp = 10265;

                tracker.update();

                args[0] = valueBytes;
                args[1] = 0;
                value = (String) method.invoke(cls, args);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String prefsName = decodeString("", 19);
        // The long field truncates 27048 + 214.53548 to 27262.
        stamp = 27048;
        stamp += 214.53548F;
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();


        scaleController = AppController.getInstance();
        separator = 'u';
        scale = 22.806644F;
        // Runs the AppController rescaling before the editor receives the value.
        scaleController.updateWithScale(scale);
        // A null value removes the key, as SharedPreferences.Editor defines for putString.
        editor.putString(key, value);

        // commit writes to disk synchronously before returning, unlike apply.
        editor.commit();
    }

}
