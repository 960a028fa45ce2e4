/*
 * Resolves a widget's vertical position, height and baseline into the start, end, dimension and
 * baseline nodes, then copies resolved values back to the widget. applyVerticalRules must run
 * before applyToWidget, which writes only the values already resolved.
 */
package unnamed;

/** The run of a widget along the vertical axis, between its top and bottom anchors, with its baseline. */
public class VerticalRun extends ConstraintAnchorHolder {
	public ResolutionAnchor baseline = new ResolutionAnchor(this);

	public VerticalRun(ConstraintWidget constraintWidget) {
		super(constraintWidget);
		// FIXED by default, so the rules take the height straight from the widget until a caller
		// changes the behaviour.
		dimensionBehaviour = ConstraintWidget.DimensionBehaviour.FIXED;
	}

	@Override
	public void applyToWidget() {
		if (start.resolved) {
			constraintWidget.y = start.value;
		}
		if (dimension.resolved) {
			constraintWidget.height = dimension.value;
		}
	}

	/** A vertical run has no horizontal rules. */
	@Override
	public void applyHorizontalRules() {
	}

	/**
	 * A fixed size is the widget's height; held on both sides it is placed between them, else where
	 * the widget is. The baseline sits {@code baselineDistance} below the top.
	 */
	@Override
	public void applyVerticalRules() {
		ConstraintWidget widget = constraintWidget;
		if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.FIXED) {
			dimension.setValue(widget.height);
		}
		if (widget.top.target != null && widget.bottom.target != null) {
			applyConstraint(widget.top, widget.bottom, 1);
		} else {
			// Without both anchors the top stays where the widget is and the bottom follows only
			// once the height is known: y 20 with height 40 gives end 60.
			start.setValue(widget.y);
			if (dimension.resolved) {
				end.setValue(widget.y + dimension.value);
			}
		}
		if (start.resolved) {
			// The baseline waits for the top; a start of 20 with baselineDistance 12 puts it at
			// 32.
			baseline.setValue(start.value + widget.baselineDistance);
		}
	}

	@Override
	public boolean isResolved() {
		// Partly solved runs report false, so callers keep solving until all three nodes have
		// values.
		return start.resolved && end.resolved && dimension.resolved;
	}
}
