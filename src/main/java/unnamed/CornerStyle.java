/*
 * Builds a rounded corner whose radius scales with the interpolation factor.
 */
package unnamed;

/** How a corner of a shape is drawn: a rounded corner, a quarter of a circle. */
public class CornerStyle {

  /**
   * Builds the corner in its own coordinates: the corner point at the origin, the arc from a start
   * on the y axis to an end on the x axis, {@code angle} degrees between the two sides.
   */
  public void buildCorner(ShapeOutline path, float angle, float interpolation, float size) {
    // Example: size 8 with interpolation 0.5 gives a radius of 4; interpolation 0 collapses the
    // arc to a point at the origin.
    float radius = size * interpolation;
    path.reset(0, radius, 180, 180 - angle);
    // The arc's bounding square is twice the radius wide, and the arc sweeps angle degrees from
    // 180, for example 90 for a right-angled corner.
    path.addArc(0, 0, 2 * radius, 2 * radius, 180, angle);
  }
}
