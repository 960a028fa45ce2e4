/*
 * Measures text width with an anti-aliased paint and caches it until dirty is set again. While
 * dirty is false, measureText returns the cached width whatever text is passed. Font retrieval
 * results mark the cache dirty and notify a weakly held callback.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class TextMeasurer {

  public interface Callback {
    void onMeasureInvalidated();
    int[] getState();
    boolean onStateChange(int[] state);
  }

  public float width;
  public TextStyle textStyle;
  public final TextPaint paint;
  public final FontCallback measureCallback =
      new FontCallback() {
        @Override
        public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
          // A font resolved synchronously needs no invalidation; only a late arrival or a failure
          // sets dirty and notifies.
          if (!fontResolvedSynchronously) {
            dirty = true;

            Callback callback = TextMeasurer.this.callbackRef.get();
            if (callback != null) {
              callback.onMeasureInvalidated();
            }
          }
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
          dirty = true;

          Callback callback = TextMeasurer.this.callbackRef.get();
          if (callback != null) {
            callback.onMeasureInvalidated();
          }
        }
      };

  public boolean dirty = true;
  /**
   * The callback is held weakly, so it can be collected. Once it has been collected, invalidations
   * set dirty without any notice.
   */
  public WeakReference<Callback> callbackRef = new WeakReference<>(null);

  /**
   * The callback is held weakly and notified when the measured width has to be recomputed.
   */
  public TextMeasurer(Callback callback) {
    paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    callbackRef = new WeakReference<>(callback);
  }

  public float measureText(String text) {
    if (!dirty) {
      return this.width;
    }
    // Null text measures as 0 and still clears dirty.
    float width = text == null ? 0f : paint.measureText((CharSequence) text, 0, text.length());
    this.width = width;
    dirty = false;
    return width;
  }
}
