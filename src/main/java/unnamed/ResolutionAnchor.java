/*
 * Spreads resolved positions through a dependency graph: setValue marks an anchor resolved and
 * calls resolve on each dependent, and a dependent may then resolve and pass the change on
 * further.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A position along one axis of a run: resolved once its value is known. It follows its targets:
 * when all of them are resolved it takes the anchor target's value plus {@code offset}, or, with a
 * {@code dimensionRef}, plus {@code margin} times that dimension.
 */
public class ResolutionAnchor implements ResolutionNode {
	public final ConstraintAnchorHolder run;
	public int value;
	public boolean resolved;
	public int offset;
	public int margin;
	public ResolutionDimension dimensionRef;
	public final List<ResolutionAnchor> targets = new ArrayList<>();
	public final List<ResolutionNode> dependents = new ArrayList<>();

	public ResolutionAnchor(ConstraintAnchorHolder run) {
		this.run = run;
	}

	/** Resolves to {@code value} and tells every dependent. */
	public void setValue(int value) {
		this.value = value;
		resolved = true;
		for (ResolutionNode dependent : dependents) {
			dependent.resolve(this);
		}
	}

	@Override
	public void resolve(ResolutionNode node) {
		// The last target that is not a dimension becomes the base; a dimension target only has to
		// be resolved.
		ResolutionAnchor anchor = null;
		for (ResolutionAnchor target : targets) {
			if (!target.resolved) {
				// Nothing happens until every target is resolved, and this method ignores which
				// node called it.
				return;
			}
			if (!(target instanceof ResolutionDimension)) {
				anchor = target;
			}
		}
		if (anchor != null) {
			// Example: a base at 100 with offset 8 gives 108; with a dimensionRef of 50 and a
			// margin of 2 it gives 200, and offset is ignored. With no targets, or only dimension
			// targets, the anchor stays unresolved.
			setValue(anchor.value + (dimensionRef != null ? margin * dimensionRef.value : offset));
		}
	}
}
