/*
 * Holds one side of a solver widget. Its owner and side type are fixed; target and margin start as
 * null and zero until the anchor is connected.
 */
package unnamed;

/** One side of a widget, connected to a side of another widget at a margin. */
public class ConstraintAnchor {
	public final ConstraintWidget owner;
	public final Type type;
	public ConstraintAnchor target;
	public int margin;

	public ConstraintAnchor(ConstraintWidget owner, Type type) {
		this.owner = owner;
		this.type = type;
	}

	public int getMargin() {
		return margin;
	}

	public enum Type {NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE}
}
