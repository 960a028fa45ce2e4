/*
 * Robolectric tests of MainActivity's start. After the referrer check, the WebView loads
 * handler.baseUrl, and the handler serves pages to shouldInterceptRequest by file name. Pages it
 * doesn't have, or URIs outside the base, get a response with an empty body.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads the response as UTF-8, stopping at 100,000 bytes so an endless stream cannot stall the
     * test.
     */
    static String body(WebResourceResponse response) throws IOException {
        InputStream in = response.getData();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && out.size() < 100000; b = in.read()) {
            out.write(b);
        }
        return out.toString("UTF-8");
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the posted start work, including the referrer check and the page load,
        // finish.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startShowsDecryptedPagesAfterReferrerCheck() throws IOException {
        PlayStore.install("utm_source=test", 80837300);
        MainActivity activity = start();
        String loaded = shadowOf(activity.webView).getLastLoadedUrl();
        String page = body(activity.handler.shouldInterceptRequest(Uri.parse(loaded)));
        System.out.println("MainActivity loaded " + loaded + "\n" + page);
        assertEquals(activity.handler.baseUrl, loaded);
        assertTrue(page.contains("<h1>Start</h1>"));
        // The referrer seeded in the store is saved during start.
        assertEquals("utm_source=test", PrefsHelper.getString(activity, "", false));
        // Another page under the same base is served by swapping the file name.
        String second = loaded.replace("index.html", "page2.html");
        assertTrue(body(activity.handler.shouldInterceptRequest(Uri.parse(second))).contains("<h1>Page 2</h1>"));
        // Unknown files and foreign URIs still get a readable response, only with nothing in it.
        WebResourceResponse missing = activity.handler.shouldInterceptRequest(Uri.parse(loaded.replace("index", "none")));
        assertEquals("", body(missing));
        assertEquals("", body(activity.handler.shouldInterceptRequest(Uri.parse("://elsewhere/page.html"))));
    }

    @Test
    public void startWithoutPlayStoreStillShowsContent() {
        // Without a store entry, start still loads the base URL.
        MainActivity activity = start();
        assertEquals(activity.handler.baseUrl, shadowOf(activity.webView).getLastLoadedUrl());
    }
}
