/*
 * Sets a typeface on a text paint; nothing else about the paint changes.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

/** The text appearance that a retrieved font is applied with. */
public class TextStyle {

  public void applyTypeface(TextPaint paint, Typeface typeface) {
    paint.setTypeface(typeface);
  }
}
