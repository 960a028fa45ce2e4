/*
 * Fixed-size corner measure.
 */
package unnamed;

import android.graphics.RectF;

/** The size of one corner of a shape: an absolute length, whatever the bounds. */
public class CornerExtent {

  public final float size;

  public CornerExtent(float size) {
    this.size = size;
  }

  /**
   * The bounds are never read, so a null argument is accepted.
   */
  public float resolve(RectF bounds) {
    return size;
  }
}
