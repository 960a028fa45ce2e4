/*
 * Holds a solver widget's position, size, limits and biases as plain mutable fields. The five
 * anchors and two runs are created along with the widget and point back at it, so the runs can
 * read and write x, y, width and height. The min and max limits and the ratio start at zero and
 * nothing here enforces them.
 */
package unnamed;

/** A widget of the layout solver: its anchors, its two runs, its limits, and the position and size they resolve to. */
public class ConstraintWidget {
	public ConstraintWidget parent;
	public int x;
	public int y;
	public int width;
	public int height;
	public int baselineDistance;
	public int minWidth;
	public int maxWidth;
	public int minHeight;
	public int maxHeight;
	/**
	 * All four biases start at 0.5, half-way, rather than zero.
	 */
	public float horizontalBias = 0.5f;
	public float verticalBias = 0.5f;
	public float horizontalChainBias = 0.5f;
	public float verticalChainBias = 0.5f;
	/** Width over height. */
	public float dimensionRatio;
	/**
	 * Anchors and runs are built during field initialisation, before the constructor body runs, so
	 * at that moment they see x, y, width and height as zero.
	 */
	public final ConstraintAnchor left = new ConstraintAnchor(this, ConstraintAnchor.Type.LEFT);
	public final ConstraintAnchor top = new ConstraintAnchor(this, ConstraintAnchor.Type.TOP);
	public final ConstraintAnchor right = new ConstraintAnchor(this, ConstraintAnchor.Type.RIGHT);
	public final ConstraintAnchor bottom = new ConstraintAnchor(this, ConstraintAnchor.Type.BOTTOM);
	public final ConstraintAnchor baseline = new ConstraintAnchor(this, ConstraintAnchor.Type.BASELINE);
	public final HorizontalRun horizontalRun = new HorizontalRun(this);
	public final VerticalRun verticalRun = new VerticalRun(this);

	public ConstraintWidget(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public enum DimensionBehaviour {FIXED, MATCH_CONSTRAINT}
}
