/*
 * A plain holder of twelve public fields for the corner sizes, corner styles and edge styles.
 */
package unnamed;

/** What a shape is made of: the size and style of each of its four corners and the style of its four edges. */
public class ShapeSpec {

  public CornerExtent topLeftSize;
  public CornerExtent topRightSize;
  public CornerExtent bottomRightSize;
  public CornerExtent bottomLeftSize;
  public CornerStyle topLeftCorner;
  public CornerStyle topRightCorner;
  public CornerStyle bottomRightCorner;
  public CornerStyle bottomLeftCorner;
  public EdgeStyle topEdge;
  public EdgeStyle rightEdge;
  public EdgeStyle bottomEdge;
  public EdgeStyle leftEdge;

  /** Rounded corners of the given size and straight edges all round. */
  public ShapeSpec(float cornerSize) {
    CornerExtent size = new CornerExtent(cornerSize);
    CornerStyle corner = new CornerStyle();
    EdgeStyle edge = new EdgeStyle();
    // All four sides share one object of each kind, so changing a field inside one of them changes
    // every side at once; to vary a single side, assign it a new object.
    topLeftSize = topRightSize = bottomRightSize = bottomLeftSize = size;
    topLeftCorner = topRightCorner = bottomRightCorner = bottomLeftCorner = corner;
    topEdge = rightEdge = bottomEdge = leftEdge = edge;
  }
}
