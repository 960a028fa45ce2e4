/*
 * Fills the activity with a single WebView, answers its requests through an AssetPathHandler, and
 * loads the handler's base URL once the install referrer fetcher calls back.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MainActivity extends Activity {

    public AssetPathHandler handler;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        handler = new AssetPathHandler(this, "manifest.dat", "www/index.html");
        // Every request is routed by its URL to the handler; a null response lets the WebView load
        // the resource the normal way.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return handler.shouldInterceptRequest(request.getUrl());
            }
        });
        // The same action is passed for both callbacks, so the page loads whichever callback the
        // fetcher calls; the action ignores all four arguments.
        ContextAction show = (context, primary, secondary, input) -> webView.loadUrl(handler.baseUrl);
        InstallReferrerFetcher fetcher = new InstallReferrerFetcher();
        Generator settings = new Generator();
        // The settings map is keyed by the fetcher's own referrerKey, with the value true.
        settings.put(fetcher.referrerKey, Boolean.TRUE);
        fetcher.apply(this, show, show, settings);
    }
}
