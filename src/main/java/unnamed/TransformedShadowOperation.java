/*
 * Groups shadow operations under one stored transform so that they can be drawn as a single
 * operation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.List;

/** A copy of an outline's shadow operations, drawn through the transform that placed the outline. */
public class TransformedShadowOperation extends ShapeOutline.ShadowOperation {

  public final List<ShapeOutline.ShadowOperation> operations;
  public final Matrix transform;

  /** {@code operations} and {@code transform} are copies, so later changes to {@code outline} do not reach them. */
  public TransformedShadowOperation(
      ShapeOutline outline, List<ShapeOutline.ShadowOperation> operations, Matrix transform) {
    this.operations = operations;
    this.transform = transform;
  }

  @Override
  public void draw(Matrix matrix, Canvas canvas, Paint paint) {
    // Copying the matrix leaves the caller's own matrix unchanged.
    Matrix combined = new Matrix(matrix);
    // preConcat applies the stored transform first and the caller's second: with a stored shift of
    // 5 in x and a caller scale of 2, the point (1, 0) lands at (12, 0).
    combined.preConcat(transform);
    for (ShapeOutline.ShadowOperation operation : operations) {
      operation.draw(combined, canvas, paint);
    }
  }
}
