/*
 * Abstract callback pair: one method receives the loaded typeface with a synchronous flag, the
 * other an int failure reason.
 */
package unnamed;

import android.graphics.Typeface;

/** Told when a font that was asked for has been retrieved, or could not be. */
public abstract class FontCallback {

  public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

  public abstract void onFontRetrievalFailed(int reason);
}
