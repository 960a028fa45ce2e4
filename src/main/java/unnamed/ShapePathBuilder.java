/*
 * Builds a closed outline inside bounds from four corners and four edges. Index 0 is top-right, 1
 * bottom-right, 2 bottom-left and 3 top-left, going clockwise. Each corner is drawn in its own
 * local frame and placed by a translate-and-rotate matrix. Each edge is placed from the end of its
 * corner and spans to the next corner's start. Edges that overlap a corner are collected in
 * edgePath and unioned in at the end. All scratch Paths, matrices and arrays are reused across
 * calls, so calls on one instance, including the shared InstanceHolder one, must not overlap.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

/** A class for holding values and utilities for calculating and building a {@link ShapeBackgroundDrawable} path. */
public class ShapePathBuilder {

  /**
   * The four-element arrays share the corner index order used throughout buildPath.
   */
  public final ShapeOutline[] cornerCurves = new ShapeOutline[4];
  public final Matrix[] cornerTransforms = new Matrix[4];
  public final Matrix[] edgeTransforms = new Matrix[4];
  public final PointF cornerPoint = new PointF();
  public final Path edgePath = new Path();
  public final Path boundsRectPath = new Path();
  public final ShapeOutline curve = new ShapeOutline();
  public final float[] pointF = new float[2];
  public final float[] endPointF = new float[2];
  public final Path edgeTestPath = new Path();
  public final Path cornerTestPath = new Path();
  /**
   * When true, an edge that overlaps a neighbouring corner is kept as a separate subpath in
   * edgePath rather than continuing shapePath.
   */
  public boolean shouldIntersectWithClippingPath = true;

  public ShapePathBuilder() {
    for (int i = 0; i < 4; i++) {
      cornerCurves[i] = new ShapeOutline();
      cornerTransforms[i] = new Matrix();
      edgeTransforms[i] = new Matrix();
    }
  }

  public static class InstanceHolder {
    public static final ShapePathBuilder INSTANCE = new ShapePathBuilder();
  }

  /**
   * @param shapePath path to use for the new shape path. It will be rewound before used
   */
  public void buildPath(
      ShapeSpec s,
      float interpolation,
      RectF bounds,
      ShapeListener listener,
      Path shapePath) {

    // Resets all output and scratch paths, so leftovers from a previous build cannot leak in.
    shapePath.rewind();
    edgePath.rewind();
    boundsRectPath.rewind();
    boundsRectPath.addRect(bounds, Path.Direction.CW);

    for (int index = 0; index < 4; index++) {
      // The nested ternaries map index 0 to top-right, 1 to bottom-right, 2 to bottom-left and 3
      // to top-left, for both size and treatment.
      setCornerPathAndTransform(
          index != 1 ? index != 2 ? index != 3 ? s.topRightSize : s.topLeftSize : s.bottomLeftSize : s.bottomRightSize,
          index != 1
              ? index != 2 ? index != 3 ? s.topRightCorner : s.topLeftCorner : s.bottomLeftCorner
              : s.bottomRightCorner,
          bounds,
          interpolation,
          cornerCurves[index],
          cornerTransforms[index],
          index);
    }

    // For each corner, connect to its transformed start: a moveTo for the first, a lineTo for the
    // rest. Then append the corner curve, then the edge to the next corner.
    for (int index = 0; index < 4; index++) {
      pointF[0] = cornerCurves[index].startX;
      pointF[1] = cornerCurves[index].startY;
      cornerTransforms[index].mapPoints(pointF);
      if (index == 0) {
        shapePath.moveTo(pointF[0], pointF[1]);
      } else {
        shapePath.lineTo(pointF[0], pointF[1]);
      }
      cornerCurves[index].applyToPath(cornerTransforms[index], shapePath);
      // Hand a transformed copy of the corner's shadow operations to the drawable.
      if (listener != null) {
        ShapeOutline cornerPath = cornerCurves[index];
        Matrix transform = cornerTransforms[index];
        ShapeBackgroundDrawable.PathListener pathListener = (ShapeBackgroundDrawable.PathListener) listener;
        pathListener.drawable.shadowOpFlags.set(index, cornerPath.hasIncompatibleShadowOp);
        ShapeOutline.ShadowOperation[] cornerOperations = pathListener.drawable.cornerShadowOperations;
        // The connecting shadow is added before copying, so the drawable's copy includes it.
        cornerPath.addConnectingShadow(cornerPath.endShadowAngle);
        Matrix transformCopy = new Matrix(transform);
        ArrayList operations = new ArrayList<>(cornerPath.shadowOperations);
        cornerOperations[index] = new TransformedShadowOperation(cornerPath, operations, transformCopy);
      }

      // Wraps 3 to 0, so the last edge runs from top-left back to top-right.
      int nextIndex = (index + 1) % 4;
      pointF[0] = cornerCurves[index].endX;
      pointF[1] = cornerCurves[index].endY;
      cornerTransforms[index].mapPoints(pointF);
      endPointF[0] = cornerCurves[nextIndex].startX;
      endPointF[1] = cornerCurves[nextIndex].startY;
      cornerTransforms[nextIndex].mapPoints(endPointF);
      // This is the gap between this corner's end and the next corner's start, shortened by 0.001
      // and floored at 0. For example, a gap of 10 gives 9.999.
      float edgeLength =
          Math.max((float) Math.hypot(pointF[0] - endPointF[0], pointF[1] - endPointF[1]) - 0.001F, 0.0F);
      pointF[0] = cornerCurves[index].endX;
      pointF[1] = cornerCurves[index].endY;
      cornerTransforms[index].mapPoints(pointF);
      float center;
      float edgeCoordinate;
      // Indices 0 and 2 compare y with the centre y; indices 1 and 3 compare x with the centre x.
      // For example, with bounds from 0 to 100 and a corner end at y = 10, the distance is 40.
      if (index != 1 && index != 3) {
        center = bounds.centerY();
        edgeCoordinate = pointF[1];
      } else {
        center = bounds.centerX();
        edgeCoordinate = pointF[0];
      }
      float edgeDistance = Math.abs(center - edgeCoordinate);
      // The edge is built in its local frame from the origin; edgeTransforms[index] then places it
      // at the corner's end.
      curve.reset(0.0F, 0.0F, 270.0F, 0.0F);
      (index != 1 ? index != 2 ? index != 3 ? s.rightEdge : s.topEdge : s.leftEdge : s.bottomEdge)
          .buildEdge(edgeLength, edgeDistance, interpolation, curve);
      // The test runs on a scratch copy, because pathOverlapsWithCorner intersects the path it is
      // given in place.
      edgeTestPath.reset();
      curve.applyToPath(edgeTransforms[index], edgeTestPath);
      // The next corner is tested only if this one does not overlap.
      if (shouldIntersectWithClippingPath
          && (pathOverlapsWithCorner(edgeTestPath, index) || pathOverlapsWithCorner(edgeTestPath, nextIndex))) {
        edgeTestPath.op(edgeTestPath, boundsRectPath, Path.Op.DIFFERENCE);
        pointF[0] = curve.startX;
        pointF[1] = curve.startY;
        edgeTransforms[index].mapPoints(pointF);
        edgePath.moveTo(pointF[0], pointF[1]);
        curve.applyToPath(edgeTransforms[index], edgePath);
      } else {
        // With no overlap, the edge continues the main outline directly.
        curve.applyToPath(edgeTransforms[index], shapePath);
      }
      // Hand a transformed copy of the edge's shadow operations to the drawable.
      if (listener != null) {
        Matrix transform = edgeTransforms[index];
        ShapeBackgroundDrawable.PathListener pathListener = (ShapeBackgroundDrawable.PathListener) listener;
        // Flags 0 to 3 belong to the corners and flags 4 to 7 to the edges.
        pathListener.drawable.shadowOpFlags.set(index + 4, curve.hasIncompatibleShadowOp);
        ShapeOutline.ShadowOperation[] edgeOperations = pathListener.drawable.edgeShadowOperations;
        curve.addConnectingShadow(curve.endShadowAngle);
        // The matrix and operation list are copied because the same objects are reused on the next
        // index and the next call.
        Matrix transformCopy = new Matrix(transform);
        ArrayList operations = new ArrayList<>(curve.shadowOperations);
        edgeOperations[index] = new TransformedShadowOperation(curve, operations, transformCopy);
      }
    }
    shapePath.close();
    edgePath.close();

    if (!edgePath.isEmpty()) { // don't perform op if there is nothing to draw
      // Merges the separated edges with the main outline.
      shapePath.op(edgePath, Path.Op.UNION);
    }
  }

  public interface ShapeListener {}

  /**
   * The corner curve is built for a 90-degree turn with the size resolved against bounds. It is
   * then placed at the matching bounds corner and rotated by 90 * (index + 1): 90, 180, 270 or 360
   * degrees. The edge matrix gets the same rotation, translated to the corner's mapped end, so the
   * edge starts where the corner ends.
   */
  private void setCornerPathAndTransform(
      CornerExtent size,
      CornerStyle treatment,
      RectF bounds,
      float interpolation,
      ShapeOutline cornerPath,
      Matrix transform,
      int index) {

    treatment.buildCorner(cornerPath, 90f, interpolation, size.resolve(bounds));

    float rotation = 90 * (index + 1);
    transform.reset();

    getCornerPointForIndex(index, bounds, cornerPoint);
    transform.setTranslate(cornerPoint.x, cornerPoint.y);
    transform.preRotate(rotation);

    pointF[0] = cornerPath.endX;
    pointF[1] = cornerPath.endY;
    transform.mapPoints(pointF);
    edgeTransforms[index].reset();
    edgeTransforms[index].setTranslate(pointF[0], pointF[1]);
    edgeTransforms[index].preRotate(rotation);
  }

  /**
   * Any index other than 1, 2 or 3 falls to the top-right corner.
   */
  private void getCornerPointForIndex(int index, RectF bounds, PointF output) {
    switch (index) {
      case 1:
        output.set(bounds.right, bounds.bottom);
        break;
      case 2:
        output.set(bounds.left, bounds.bottom);
        break;
      case 3:
        output.set(bounds.left, bounds.top);
        break;
      case 0:
      default:
        output.set(bounds.right, bounds.top);
    }
  }

  /** Intersects the given path with the corner at {@code index} and tells whether anything is left. */
  public final boolean pathOverlapsWithCorner(Path path, int index) {
    cornerTestPath.reset();
    cornerCurves[index].applyToPath(cornerTransforms[index], cornerTestPath);
    RectF pathBounds = new RectF();
    path.computeBounds(pathBounds, true);
    cornerTestPath.computeBounds(pathBounds, true);
    path.op(cornerTestPath, Path.Op.INTERSECT);
    path.computeBounds(pathBounds, true);
    return !pathBounds.isEmpty() || pathBounds.width() > 1.0F && pathBounds.height() > 1.0F;
  }
}
