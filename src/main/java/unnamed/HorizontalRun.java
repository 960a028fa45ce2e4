/*
 * Resolves a widget's x and width, then writes them back. applyHorizontalRules fills the start,
 * end and dimension nodes, and applyToWidget copies the resolved ones into the widget. The run
 * starts as FIXED, so the widget's current width is taken as its size unless the behaviour is
 * changed.
 */
package unnamed;

/** The run of a widget along the horizontal axis, between its left and right anchors. */
public class HorizontalRun extends ConstraintAnchorHolder {

	public HorizontalRun(ConstraintWidget constraintWidget) {
		super(constraintWidget);
		dimensionBehaviour = ConstraintWidget.DimensionBehaviour.FIXED;
	}

	@Override
	public void applyToWidget() {
		// Only resolved nodes are copied, so an unresolved node leaves the widget's old value in
		// place.
		if (start.resolved) {
			constraintWidget.x = start.value;
		}
		if (dimension.resolved) {
			constraintWidget.width = dimension.value;
		}
	}

	/** A fixed size is the widget's width; held on both sides it is placed between them, else where the widget is. */
	@Override
	public void applyHorizontalRules() {
		ConstraintWidget widget = constraintWidget;
		if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.FIXED) {
			dimension.setValue(widget.width);
		}
		if (widget.left.target != null && widget.right.target != null) {
			applyConstraint(widget.left, widget.right, 0);
		} else {
			start.setValue(widget.x);
			if (dimension.resolved) {
				// Example: x 10 and width 50 give a start of 10 and an end of 60.
				end.setValue(widget.x + dimension.value);
			}
		}
	}

	/** A horizontal run has no vertical rules. */
	@Override
	public void applyVerticalRules() {
	}

	@Override
	public boolean isResolved() {
		// applyToWidget never copies end back; it only counts toward the run being resolved.
		return start.resolved && end.resolved && dimension.resolved;
	}
}
