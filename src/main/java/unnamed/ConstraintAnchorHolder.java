/*
 * Base for one orientation's resolution run of a ConstraintWidget, holding start and end anchor
 * nodes and a dimension node. applyConstraint turns two resolved target anchors into a size,
 * chosen by the match-constraint mode, and then places that size between them by chain bias.
 * getTarget maps an anchor's target to a node on the owning widget's runs, and the addTarget
 * methods link nodes as targets and dependents. Subclasses supply the per-orientation rules and
 * the write-back to the widget.
 */
package unnamed;

public abstract class ConstraintAnchorHolder implements ResolutionNode {
	public int offset = 0;
	public ConstraintWidget constraintWidget;
	public ConstraintAnchorHolder widget;
	public ResolutionAnchor start = new ResolutionAnchor(this);
	public ResolutionAnchor end = new ResolutionAnchor(this);
	public boolean resolved = false;
	public ResolutionDimension dimension = new ResolutionDimension(this);
	public ConstraintWidget.DimensionBehaviour dimensionBehaviour;
	public AnchorType anchorType = AnchorType.NONE;
	public int matchConstraintMode;

	public ConstraintAnchorHolder(ConstraintWidget constraintWidget) {
		this.constraintWidget = constraintWidget;
	}

	public void applyConstraint(ConstraintAnchor start, ConstraintAnchor end, int orientation) {
		ResolutionAnchor startTarget = getTarget(start);
		ResolutionAnchor endTarget = getTarget(end);
		// Acts only when both target nodes already hold values; otherwise nothing changes, so it
		// has to run again once they resolve.
		if (startTarget.resolved && endTarget.resolved) {
			// Example: targets at 0 and 200 with margins 10 and 20 give startPos 10, endPos 180
			// and space v of 170.
			int startPos = startTarget.value + start.getMargin();
			int endPos = endTarget.value - end.getMargin();
			int v = endPos - startPos;
			if (!dimension.resolved && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
				switch (matchConstraintMode) {
					case 1: {
						// Mode 1 keeps the clamped matchValue but never more than v; matchValue
						// 300 with v 170 gives 170.
						int newDimension = clampDimension(dimension.matchValue, orientation);
						this.dimension.setValue(Math.min(newDimension, v));
						break;
					}
					case 0: {
						dimension.setValue(clampDimension(v, orientation));
						break;
					}
					case 3: {
						// The ratio applies only if the widget is not in ratio mode on both axes;
						// when it is, this case sets nothing.
						if (constraintWidget.horizontalRun.dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
										|| constraintWidget.horizontalRun.matchConstraintMode != 3
										|| constraintWidget.verticalRun.dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
										|| constraintWidget.verticalRun.matchConstraintMode != 3) {
							ResolutionDimension resolutionDimension =
											(orientation == 0) ? constraintWidget.verticalRun.dimension : constraintWidget.horizontalRun.dimension;
							if (resolutionDimension.resolved) {
								float ratio = constraintWidget.dimensionRatio;
								int size;
								if (orientation == 1) {
									// Height divides the resolved width by the ratio, width
									// multiplies the height by it, and + 0.5f rounds; width 200
									// with ratio 2 gives height 100.
									size = (int) (resolutionDimension.value / ratio + 0.5f);
								} else {
									size = (int) (ratio * resolutionDimension.value + 0.5f);
								}
								dimension.setValue(size);
							}
						}
						break;
					}
					case 2: {
						ConstraintWidget parent = constraintWidget.parent;
						if (parent != null) {
							ConstraintAnchorHolder parentRun = (orientation == 0) ? parent.horizontalRun : parent.verticalRun;
							if (parentRun.dimension.resolved) {
								float bias = orientation == 0 ? constraintWidget.horizontalBias : constraintWidget.verticalBias;
								// Percent of the parent's resolved size; parent 400 with bias 0.25
								// gives 100 before clamping.
								int size = (int) (parentRun.dimension.value * bias + 0.5f);
								size = clampDimension(size, orientation);
								dimension.setValue(size);
							}
						}
						break;
					}
				}
			}
			if (!dimension.resolved) {
				return;
			}
			// When the size fills the space exactly, the anchors sit on the margin-adjusted
			// targets and bias plays no part.
			if (dimension.value == v) {
				this.start.setValue(startPos);
				this.end.setValue(endPos);
				return;
			}
			float bias = orientation == 0 ? constraintWidget.horizontalChainBias : constraintWidget.verticalChainBias;
			// Both sides use the same node, so margins are dropped and the widget is centred on
			// that node's value.
			if (startTarget == endTarget) {
				startPos = startTarget.value;
				endPos = endTarget.value;
				bias = 0.5f;
			}
			int gap = endPos - startPos - dimension.value;
			// Example: startPos 10, endPos 180, size 100 and bias 0.5 give gap 70, start (int)
			// 45.5 = 45 and end 145.
			this.start.setValue((int) (gap * bias + (startPos + 0.5f)));
			this.end.setValue(this.start.value + dimension.value);
		}
	}

	/**
	 * Raises value to the min size, then caps it at max when max is positive, so a max of 0 means
	 * no cap and max wins over min; with minWidth 50 and maxWidth 120, 30 becomes 50 and 200
	 * becomes 120.
	 */
	public final int clampDimension(int value, int orientation) {
		int max, min;
		if (orientation == 0) { // Horizontal
			max = constraintWidget.maxWidth;
			min = Math.max(constraintWidget.minWidth, value);
			if (max > 0) {
				min = Math.min(max, min);
			}
			if (min != value) {
				value = min;
			}
		} else { // Vertical
			max = constraintWidget.maxHeight;
			min = Math.max(constraintWidget.minHeight, value);
			if (max > 0) {
				min = Math.min(max, min);
			}
			if (min != value) {
				value = min;
			}
		}
		return value;
	}

	// Picks the node of the target anchor's owner by the ordinal of the anchor type.
	public final ResolutionAnchor getTarget(ConstraintAnchor anchor) {
		ConstraintAnchor target = anchor.target;
		if (target == null) {
			return null;
		}
		ConstraintWidget owner = target.owner;
		switch (target.type.ordinal()) {
			case 1: {
				return owner.horizontalRun.start;
			}
			case 2: {
				return owner.verticalRun.start;
			}
			case 3: {
				return owner.horizontalRun.end;
			}
			case 4: {
				return owner.verticalRun.end;
			}
			case 5: {
				return owner.verticalRun.baseline;
			}
		}
		return null;
	}

	public final ResolutionAnchor getTarget(ConstraintAnchor anchor, int orientation) {
		ConstraintAnchor target = anchor.target;
		if (target == null) {
			return null;
		}
		ConstraintAnchorHolder p = null;
		ConstraintWidget container = target.owner;
		if (orientation == 0) { // Horizontal
			p = container.horizontalRun;
		} else {
			p = container.verticalRun;
		}
		// Here the run comes from the orientation argument, so ordinals 1 and 2 both map to its
		// start and 3 and 4 to its end; any other type gives null.
		switch (anchor.target.type.ordinal()) {
			case 1:
			case 2:
				return p.start;
			case 3:
			case 4:
				return p.end;
		}
		return null;
	}

	/**
	 * Links both ways; offset is overwritten, so nodeA keeps only the last offset given.
	 */
	public final void addTarget(ResolutionAnchor nodeA, ResolutionAnchor nodeB, int offset) {
		nodeA.targets.add(nodeB);
		nodeA.offset = offset;
		nodeB.dependents.add(nodeA);
	}

	/**
	 * Stores the offset as margin and keeps the dimension reference; nodeA becomes a dependent of
	 * both nodeB and the given dimension.
	 */
	public final void addTargetWithDimension(ResolutionAnchor nodeA, ResolutionAnchor nodeB, int offset, ResolutionDimension dimension) {
		nodeA.targets.add(nodeB);
		nodeA.targets.add(this.dimension);
		nodeA.margin = offset;
		nodeA.dimensionRef = dimension;
		nodeB.dependents.add(nodeA);
		dimension.dependents.add(nodeA);
	}

	public abstract void applyToWidget();

	public abstract void applyHorizontalRules();

	public abstract void applyVerticalRules();

	public abstract boolean isResolved();

	public long getResolvedSize() {
		if (dimension.resolved) {
			return dimension.value;
		} else {
			return 0;
		}
	}

	@Override
	public void resolve(ResolutionNode node) {

	}

	public enum AnchorType {NONE, START, END, CENTER}
}
