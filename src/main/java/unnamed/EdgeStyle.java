/*
 * Draws a plain straight edge.
 */
package unnamed;

/** How an edge of a shape is drawn: a straight edge. */
public class EdgeStyle {

  /** Builds the edge from the origin along the x axis; {@code center} is where a feature on it would sit. */
  public void buildEdge(float length, float center, float interpolation, ShapeOutline path) {
    // center and interpolation are ignored; the line always ends at (length, 0).
    path.lineTo(length, 0);
  }
}
