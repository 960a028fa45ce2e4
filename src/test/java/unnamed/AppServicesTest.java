/*
 * Robolectric tests for three areas: PrefsHelper storage with encoding on and off,
 * InstallReferrerFetcher's choice between its primary and secondary actions, and UrlFetchTask's
 * failure reporting. calls records which action ran, in order. PlayStore.install seeds the store
 * with a referrer and version code. The referrer check finishes through main-looper work, so tests
 * idle the looper before reading calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {

    final Context context = RuntimeEnvironment.getApplication();
    final ArrayList<String> calls = new ArrayList<>();
    final ContextAction primary = (c, a, b, o) -> calls.add("primary");
    final ContextAction secondary = (c, a, b, o) -> calls.add("secondary");

    @Test
    public void prefsKeepValueWithEncodingOffAndOn() {
        // A key is absent until it is first written.
        assertFalse(PrefsHelper.hasKey(context, "plain"));
        PrefsHelper.putString(context, "plain", "value", false);
        assertTrue(PrefsHelper.hasKey(context, "plain"));
        assertEquals("value", PrefsHelper.getString(context, "plain", false));
        // A value written encoded reads back unchanged when it is read with the same flag.
        PrefsHelper.putString(context, "coded", "other", true);
        assertEquals("other", PrefsHelper.getString(context, "coded", true));
        // A missing key gives null even when reading encoded.
        assertNull(PrefsHelper.getString(context, "absent", true));
    }

    /**
     * Settings that hold the fetcher's referrerKey as TRUE, so the fetcher asks the store for a
     * referrer.
     */
    Generator askingSettings(InstallReferrerFetcher fetcher) {
        Generator settings = new Generator();
        settings.put(fetcher.referrerKey, Boolean.TRUE);
        return settings;
    }

    /**
     * A null referrer installs nothing, which simulates a device without the store entry; the
     * result is the comma-joined list of actions run.
     */
    String fetch(String referrer, int versionCode) {
        if (referrer != null) {
            PlayStore.install(referrer, versionCode);
        }
        InstallReferrerFetcher fetcher = new InstallReferrerFetcher();
        fetcher.apply(context, primary, secondary, askingSettings(fetcher));
        shadowOf(Looper.getMainLooper()).idle();
        return String.join(",", calls);
    }

    @Test
    public void firstRunStoresReferrerThenGoesOn() {
        assertEquals("primary", fetch("utm_source=store", 80837300));
        // The referrer is saved in preferences and read back unencoded.
        assertEquals("utm_source=store", PrefsHelper.getString(context, "", false));
        calls.clear();
        // With null settings the primary action runs at once, before any looper idling.
        new InstallReferrerFetcher().apply(context, primary, secondary, null);
        assertEquals("primary", String.join(",", calls));
    }

    @Test
    public void missingOldOrEmptyReferrerTakesSecondary() {
        // No referrer, a version code one below the value used for success, and an empty referrer
        // each lead to the secondary action.
        assertEquals("secondary", fetch(null, 0));
        calls.clear();
        assertEquals("secondary", fetch("utm_source=old", 80837299));
        calls.clear();
        assertEquals("secondary", fetch("", 80837300));
        // An empty referrer is not stored.
        assertFalse(PrefsHelper.hasKey(context, ""));
    }

    @Test
    public void settingsWithoutReferrerKeySkipTheQuestion() {
        PlayStore.install("utm_source=store", 80837300);
        // Settings without the referrer key take the primary action and store nothing, even though
        // the store holds a referrer.
        new InstallReferrerFetcher().apply(context, primary, secondary, new Generator());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("primary", String.join(",", calls));
        assertFalse(PrefsHelper.hasKey(context, ""));
    }

    @Test
    public void fetchReportsRefusedMethodWithoutSendingRequest() throws Exception {
        // A local server on a free port counts every request it receives.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger requests = new AtomicInteger();
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/data";
            ArrayList<Object> responses = new ArrayList<>();
            // The callback gets exactly one ProtocolException.
            new UrlFetchTask(url, responses::add).run();
            assertEquals(1, responses.size());
            assertTrue(responses.get(0) instanceof ProtocolException);
            new UrlFetchTask(url, null).run();
            // No request ever reaches the server, and a null callback does not make run throw.
            assertEquals(0, requests.get());
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            server.stop(0);
        }
    }
}
