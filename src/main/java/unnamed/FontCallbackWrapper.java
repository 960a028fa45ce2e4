/*
 * Forwards font loading results to another callback, first applying a retrieved typeface to the
 * given text paint through the owning TextStyle.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

public class FontCallbackWrapper extends FontCallback {
    public final TextPaint paint;
    public final FontCallback delegate;
    public final TextStyle owner;

    public FontCallbackWrapper(TextStyle owner, TextPaint paint, FontCallback delegate) {
        this.owner = owner;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // The typeface is applied before forwarding, so the delegate sees a paint that is already
        // updated.
        owner.applyTypeface(paint, typeface);
        delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}
