/*
 * Draws a shaped background. Each draw rebuilds the outline path for the current bounds through
 * the shared ShapePathBuilder, which is handed pathListener. draw then strokes the corner and edge
 * shadow operations with a round-capped paint and fills the path last. The build must come before
 * the shadow loop, since the loop reads the arrays the build is meant to leave behind.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.BitSet;

/** Fills the outline that {@link ShapePathBuilder} builds for a {@link ShapeSpec}, over its shadow. */
public class ShapeBackgroundDrawable extends Drawable {

  public final ShapeSpec spec;
  /**
   * Passed to the builder on every draw; starts at 1.
   */
  public float interpolation = 1;
  public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Path path = new Path();
  public final PathListener pathListener = new PathListener(this);
  /** The shadows of the four corners and the four edges, as the last build left them. */
  public final ShapeOutline.ShadowOperation[] cornerShadowOperations = new ShapeOutline.ShadowOperation[4];
  public final ShapeOutline.ShadowOperation[] edgeShadowOperations = new ShapeOutline.ShadowOperation[4];
  /** Bits 0-3 for the corners, 4-7 for the edges: set where a shadow operation cannot be drawn. */
  public final BitSet shadowOpFlags = new BitSet(8);

  public ShapeBackgroundDrawable(ShapeSpec spec) {
    this.spec = spec;
    shadowPaint.setStyle(Paint.Style.STROKE);
    shadowPaint.setStrokeCap(Paint.Cap.ROUND);
    shadowPaint.setColor(0x44000000);
  }

  @Override
  public void draw(Canvas canvas) {
    // The path is rebuilt on every draw so it follows any change of bounds.
    ShapePathBuilder.InstanceHolder.INSTANCE.buildPath(
        spec, interpolation, new RectF(getBounds()), pathListener, path);
    // The shadow operations get the identity matrix, so they draw in the drawable's own
    // coordinates.
    Matrix identity = new Matrix();
    // Shadows are stroked before the fill, so the fill covers the inner half of each shadow
    // stroke.
    for (int i = 0; i < 4; i++) {
      cornerShadowOperations[i].draw(identity, canvas, shadowPaint);
      edgeShadowOperations[i].draw(identity, canvas, shadowPaint);
    }
    canvas.drawPath(path, fillPaint);
  }

  @Override
  public void setAlpha(int alpha) {
    // Only the fill takes the alpha; the shadow paint keeps its own colour.
    fillPaint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    fillPaint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    // Always reported as translucent, whatever the alpha or colour filter.
    return PixelFormat.TRANSLUCENT;
  }

  /** Receives the shadow operations of each build for its drawable. */
  public static class PathListener implements ShapePathBuilder.ShapeListener {
    public final ShapeBackgroundDrawable drawable;

    public PathListener(ShapeBackgroundDrawable drawable) {
      this.drawable = drawable;
    }
  }
}
