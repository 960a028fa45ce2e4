package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

public class FontCallbackWrapper extends FontCallback {
    public final TextPaint paint;
    public final FontCallback delegate;
    public final TextStyle owner;

    public FontCallbackWrapper(TextStyle o, TextPaint p, FontCallback f) {
        owner = o;
        paint = p;
        delegate = f;
    }

    @Override
    public void onFontRetrievalFailed(int i) {
        delegate.onFontRetrievalFailed(i);
    }

    @Override
    public void onFontRetrieved(Typeface t, boolean f) {
        owner.applyTypeface(paint, t);
        delegate.onFontRetrieved(t, f);
    }
}
