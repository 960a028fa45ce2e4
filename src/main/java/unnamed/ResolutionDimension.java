/*
 * A resolution anchor whose value is a size; as a target it must be resolved but never becomes the
 * base position.
 */
package unnamed;

/** The size of a run along its axis; {@code matchValue} is the size asked for in MATCH_CONSTRAINT mode 1. */
public class ResolutionDimension extends ResolutionAnchor {
	public int matchValue;

	public ResolutionDimension(ConstraintAnchorHolder run) {
		super(run);
	}
}
