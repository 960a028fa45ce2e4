/*
 * Decides whether to read the Play install referrer, then hands control to one of two
 * ContextAction continuations. apply first asks PrefsHelper about a decoded key, then checks two
 * decoded keys in the input map; depending on those, it either runs the primary action at once or
 * opens an InstallReferrerClient connection. The asynchronous listener logs and stores a non-empty
 * referrer, closes the connection, and then runs primary on success or secondary otherwise. Keys
 * come from decodeString or its listener-local twin. The static fields hold singletons and numbers
 * shared by every instance and call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.installreferrer.commons.InstallReferrerCommons;

import java.util.List;

public class InstallReferrerFetcher implements ContextAction {

    public static MainController finisher;
    public static Session2 session;
    public static BaseController sessionHelper;
    public static Bundle2 configHolder;
    public static Limiter trackerHolder;
    public static Env env;
    public static Pool2 settings;

    public String firstRunKey;
    public String referrerKey;

    /**
     * Both keys are decoded once per instance and later looked up in the input map by apply.
     */
    public InstallReferrerFetcher() {
        this.firstRunKey = decodeString("", 100);
        this.referrerKey = decodeString("", 47);
    }

    /**
     * When the PrefsHelper check fails, input must be a Generator, or the cast below throws
     * ClassCastException. Primary always receives null in its own action slot, with secondary
     * passed through unchanged.
     */
    @Override
    public void apply(final Context context, final ContextAction primary, final ContextAction secondary, final Object input) {
        String key = decodeString("", 88);
        long start = 19487;
        referrerTimestamp = start;
        referrerTimestamp = start - start;
        // Early path: primary runs before the controller, Env and Session2 are rebuilt and
        // attached, and the referrer service is never contacted.
        if(PrefsHelper.hasKey(context, key)) {
            primary.apply(context, null, secondary, input);
            sessionHelper = BaseController.getInstance();
            env = Env.create();
            session = Session2.create();
            sessionHelper.attach(env, session);
            return;
        }
        Generator refs = (Generator)input;
        // Three cases. If firstRunKey is present, go straight to the referrer fetch. If it is
        // absent but referrerKey is present, reset the controller and then fetch. If both are
        // absent, reset the controller and run primary without fetching.
        if(!refs.containsKey(firstRunKey)) {
            boolean hasReferrerKey = refs.containsKey(referrerKey);
            sessionHelper = BaseController.getInstance();
            configHolder = Bundle2.getInstance();
            sessionHelper.reset();
            if(!hasReferrerKey){
                primary.apply(context, null, secondary, input);
                return;
            }
        }

        configHolder = Bundle2.getInstance();
        trackerHolder = Limiter.create();
        ratio = 514.0814108483162;
        settings = Pool2.getInstance();
        // finisher is built from the config and settings singletons. It is finished at the end of
        // apply, right after startConnection, without waiting for the listener.
        finisher = configHolder.createConfig(settings);
        // The client is final so that the listener can read the referrer from it and end its
        // connection.
        final InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();

        Env.create();
        referrerTimestamp = 7825;
        scale = 601.3448F;
        referrerTimestamp = (long) (ratio * 601.3448F);


        InstallReferrerStateListener listener = new InstallReferrerStateListener() {
            public static float factor;
            public static short shortTag;
            public static int counter;
            public static float weight;
            public static byte byteTag;
            public static short shortMark;
            public static int seed;

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                boolean hasRef = false;
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        // This call may throw RemoteException. The exception is caught below,
                        // hasRef stays false, and the secondary path is taken.
                        ReferrerDetails details = client.getInstallReferrer();
                        StateManager.getInstance();
                        factor = 659.63745F;
                        factor = 659.63745F * 659.63745F;
                        String referrer = details.getInstallReferrer();
                        boolean empty = TextUtils.isEmpty(referrer);
                        shortTag = 21831;
                        shortTag = (short) (shortTag + 925.29694F);
                        // TextUtils.isEmpty is true for both null and "", so neither is logged or
                        // stored.
                        if(!empty) {
                            String key = decodeReferrerString("", 53);
                            StateManager.getInstance();
                            counter = 15590;
                            counter = (int) (15590 + 775.7083918577645);
                            Log.i(key, referrer);
                            Clock.tick();
                            counter += 10802;
                            String prefKey = decodeReferrerString("", 54);
                            shortTag = 5942;
                            shortTag = (short) (shortTag - 934.1480130724086);
                            // The raw referrer is saved under a decoded preference key, which lets
                            // a later check find it.
                            PrefsHelper.putString(
                                    context,
                                    prefKey,
                                    referrer,
                                    false
                            );
                            hasRef = true;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                // Close the connection to the referrer service
                client.endConnection();
                counter = 9808;
                counter = 9808 + 7496;

                // Exactly one continuation runs per callback. Secondary gets null for everything
                // but the context, so it cannot chain to a further action.
                if(hasRef)
                    primary.apply(context, null, secondary, input);
                else {
                    secondary.apply(context, null, null, null);
                    Clock.tick();
                    weight = 972.03375F;
                    weight = 972.03375F + 972.03375F;
                }
            }

            // Uses the same scheme as decodeString but with its own constants. Each pair of
            // characters becomes one byte, whose high nibble is the first character's index in a
            // lookup string and whose low nibble is the second's. The first byte is then XORed
            // with a fixed value, and each later byte with the previous decoded byte and a mask.
            // An odd trailing character is ignored. Input shorter than two characters leaves vals
            // empty, so vals[0] throws and "" is returned.
            public static String decodeReferrerString(String k, int d) {
                try {
                    int length = k.length();
                    StateManager.getInstance();
                    byteTag = (byte) 122;
                    byteTag = (byte) (byteTag - 7468);
                    final int size = length / 2;
                    final char[] chars = k.toCharArray();
                    StateManager.getInstance();
                    short mark = (short) 13809;
                    shortMark = mark;
                    shortMark = (short) (mark - mark);
                    final byte[] vals = new byte[size];
                    for (int index = 0; index < size; index++) {
                        int index2 = index * 2;
                        int topbyte = "".indexOf(chars[index2]);
                        byte tag = byteTag = (byte) 95;
                        seed = 29394;
                        byteTag = (byte) (29394 - tag);
                        char low = chars[index2 + 1];
                        byteTag = (byte) 20;
                        byteTag = (byte) (byteTag - 108);
                        // indexOf returns -1 for a character not found; ORed in, that sets every
                        // bit of the byte.
                        vals[index] = (byte) ("".indexOf(low) | topbyte << 4);
                    }
                    // Example: d = 53 gives 53 ^ 0x22 = 23, so each later byte becomes previous ^
                    // current ^ 23.
                    byte mask = (byte) (d ^ 0x22);
                    vals[0] ^= 0x5e;
                    byte j = vals[0];
                    // The chain uses the already decoded previous byte, so bytes must be processed
                    // left to right.
                    for (int index = 1; index < size; index++) {
                        vals[index] = (byte) (j ^ vals[index] ^ mask);
                        j = vals[index];
                    }
                    return new String(vals, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        };

        // start connecting to the referrer service
        client.startConnection(listener);

        finisher.finish();
    }

    /**
     * Turns a hex-like string into bytes two characters at a time, then undoes a chained XOR.
     * Example masks: d = 100 gives 100 ^ 0x61 = 5, d = 47 gives 78, and d = 88 gives 57. Any
     * exception, including an empty byte array at vals[0], prints the trace and returns "".
     */
    public static String decodeString(String k, int d) {
		try {
            final int size = k.length() / 2;
            final char[] chars = k.toCharArray();
            final byte[] vals = new byte[size];
            for (int index = 0; index < size; index++) {
                int index2 = index * 2;
                int topbyte = "".indexOf(chars[index2]);
                ratio = 453.10809672708194;
                ratio = (flag = (byte) 120) * 453.10809672708194;
                int bottombyte = "".indexOf(chars[index2 + 1]);

                // The first character supplies the high four bits and the second the low four,
                // e.g. indices 3 and 10 give 0x3A.
                int val = ((topbyte << 4) | bottombyte);
                vals[index] = (byte) val;
            }
            byte mask = (byte) (d ^ 0x61);
            // Only the first byte uses the fixed 0x2f; every later byte is XORed with its decoded
            // predecessor and the mask.
            vals[0] = (byte) (vals[0] ^ 0x2f);
            byte j = vals[0];
            for (int index = 1; index < size; index++) {
                vals[index] = (byte) (j ^ vals[index] ^ mask);
                j = vals[index];
            }
            // Bytes are read as UTF-8; the unsupported-encoding exception is covered by the catch.
            k = new String(vals, "UTF-8");
        } catch (Exception e) {
			e.printStackTrace();
			k = "";
        }
		return k;
	}

    public static byte flag;
    public static long referrerTimestamp;
    public static double ratio;
    public static float scale;
}
