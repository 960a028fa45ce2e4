/*
 * Records an outline as path operations and, alongside them, the shadow operations that draw it.
 * lineTo and addArc add one of each and move the end point forward. addConnectingShadow fills
 * outward turns between pieces, tracking the direction the shadow faces in currentShadowAngle.
 * Callers start with reset, add the pieces in order, then replay them into a Path with applyToPath
 * and pass shadowOperations to something that draws them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of outline in its own coordinates: line and arc operations from a start point, applied
 * to a {@link Path} through a transform, with the operations that draw its shadow.
 */
public class ShapeOutline {

  public float startX;
  public float startY;
  public float endX;
  public float endY;
  /** The angle the shadow currently faces, and the one it must face at the end. */
  public float currentShadowAngle;
  public float endShadowAngle;
  /** Set by an operation whose shadow these operations cannot draw; lines and arcs always can. */
  public boolean hasIncompatibleShadowOp;
  public final List<PathOperation> operations = new ArrayList<>();
  public final List<ShadowOperation> shadowOperations = new ArrayList<>();

  public ShapeOutline() {
    // Starts empty at the origin, with the shadow facing 270 degrees and no turn.
    reset(0, 0, 270, 0);
  }

  /** Starts over at the given point; the shadow faces {@code shadowStartAngle} and turns by {@code shadowSweepAngle}. */
  public void reset(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
    this.startX = startX;
    this.startY = startY;
    endX = startX;
    endY = startY;
    currentShadowAngle = shadowStartAngle;
    // Example: a start of 270 with a sweep of 180 gives 450, which wraps to 90.
    endShadowAngle = (shadowStartAngle + shadowSweepAngle) % 360;
    hasIncompatibleShadowOp = false;
    operations.clear();
    shadowOperations.clear();
  }

  public void lineTo(float x, float y) {
    operations.add(new LineOperation(x, y));
    // The shadow of a line faces a quarter turn to the left of its direction.
    float angle = (float) Math.toDegrees(Math.atan2(y - endY, x - endX)) + 270;
    // The start and end angles are equal because a line does not turn.
    addShadowOperation(new LineShadow(endX, endY, x, y), angle, angle);
    // The end point moves only after the shadow is added, because the shadow needs the old end
    // point as its start.
    endX = x;
    endY = y;
  }

  /** Adds an arc of the oval in the given box, from {@code startAngle} turning by {@code sweepAngle} degrees. */
  public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
    RectF oval = new RectF(left, top, right, bottom);
    ArcOperation arc = new ArcOperation(oval, startAngle, sweepAngle);
    operations.add(arc);
    float endAngle = startAngle + sweepAngle;
    // The shadow of an arc faces outwards from its centre.
    addShadowOperation(new ArcShadow(arc), startAngle, endAngle);
    double end = Math.toRadians(endAngle);
    // The end point lies on the oval at endAngle: the oval (0, 0, 20, 20) from 180 turning by 90
    // ends at 270, giving about (10, 0).
    endX = oval.centerX() + oval.width() / 2 * (float) Math.cos(end);
    endY = oval.centerY() + oval.height() / 2 * (float) Math.sin(end);
  }

  public void applyToPath(Matrix transform, Path path) {
    for (PathOperation operation : operations) {
      // Operations are replayed in the order they were added.
      operation.applyToPath(transform, path);
    }
  }

  /** Turns the shadow at the end point to {@code angle}; only an outward (convex) turn draws anything. */
  public void addConnectingShadow(float angle) {
    // The turn is wrapped into 0 to 360 even when negative, because Java's % keeps the sign of the
    // dividend. From 270 to 0 gives -270, then 90: an outward turn that draws a dot. From 0 to 270
    // gives 270, which is over 180: an inward turn that draws nothing.
    float sweep = ((angle - currentShadowAngle) % 360 + 360) % 360;
    if (sweep == 0 || sweep > 180) {
      currentShadowAngle = angle;
      return;
    }
    // A line of no length: a round-capped paint fills the outer corner with a dot.
    shadowOperations.add(new LineShadow(endX, endY, endX, endY));
    currentShadowAngle = angle;
  }

  private void addShadowOperation(ShadowOperation operation, float startAngle, float endAngle) {
    // A gap between the previous piece's facing and this piece's start is filled first, so a
    // corner gets its dot before the new piece's shadow.
    addConnectingShadow(startAngle);
    shadowOperations.add(operation);
    currentShadowAngle = endAngle;
  }

  /** One step of the outline, added to a path whose existing content is already transformed. */
  public abstract static class PathOperation {
    public final void applyToPath(Matrix transform, Path path) {
      Matrix inverse = new Matrix();
      // Undoing the transform first lets apply work in local coordinates, and redoing it
      // afterwards puts the old and the new content back in place together. If the transform
      // cannot be inverted, invert returns false and inverse stays the identity.
      transform.invert(inverse);
      path.transform(inverse);
      apply(path);
      path.transform(transform);
    }

    abstract void apply(Path path);
  }

  static final class LineOperation extends PathOperation {
    final float x;
    final float y;

    LineOperation(float x, float y) {
      this.x = x;
      this.y = y;
    }

    @Override
    void apply(Path path) {
      path.lineTo(x, y);
    }
  }

  static final class ArcOperation extends PathOperation {
    final RectF oval;
    final float startAngle;
    final float sweepAngle;

    ArcOperation(RectF oval, float startAngle, float sweepAngle) {
      this.oval = oval;
      this.startAngle = startAngle;
      this.sweepAngle = sweepAngle;
    }

    @Override
    void apply(Path path) {
      // With forceMoveTo false, a straight segment joins the current point to the arc's start
      // whenever the two differ.
      path.arcTo(oval, startAngle, sweepAngle, false);
    }
  }

  /** Draws one piece of the outline's shadow with the given paint, through a transform. */
  public abstract static class ShadowOperation {
    public abstract void draw(Matrix transform, Canvas canvas, Paint paint);
  }

  static final class LineShadow extends ShadowOperation {
    final float[] points;

    LineShadow(float x0, float y0, float x1, float y1) {
      points = new float[] {x0, y0, x1, y1};
    }

    @Override
    public void draw(Matrix transform, Canvas canvas, Paint paint) {
      float[] mapped = new float[4];
      // Only the points are mapped, not the canvas, so the stroke width stays as the paint sets it
      // however the transform scales.
      transform.mapPoints(mapped, points);
      canvas.drawLine(mapped[0], mapped[1], mapped[2], mapped[3], paint);
    }
  }

  static final class ArcShadow extends ShadowOperation {
    final ArcOperation arc;

    ArcShadow(ArcOperation arc) {
      this.arc = arc;
    }

    @Override
    public void draw(Matrix transform, Canvas canvas, Paint paint) {
      canvas.save();
      // Concatenating the transform onto the canvas scales the stroke along with the arc; save and
      // restore keep the transform from reaching later drawing.
      canvas.concat(transform);
      canvas.drawArc(arc.oval, arc.startAngle, arc.sweepAngle, false, paint);
      canvas.restore();
    }
  }
}
