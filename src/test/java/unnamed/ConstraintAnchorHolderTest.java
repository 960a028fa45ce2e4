/*
 * Plain JUnit tests of ConstraintAnchorHolder's horizontal solving, with a 100 by 40 child held
 * between the left and right anchors of a 300 by 300 parent. solve runs the passes in a fixed
 * order: the parent's horizontal rules first so its anchors have values, then the child's vertical
 * and horizontal rules, then applyToWidget to write x and width. Each test reads the widget's
 * fields or the run's nodes afterwards.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ConstraintAnchorHolderTest {
  private final ConstraintWidget parent = new ConstraintWidget(0, 0, 300, 300);

  /** A child of width 100 and height 40 held on both sides of the parent, resolved from 0 to 300. */
  private ConstraintWidget child(int mode) {
    ConstraintWidget child = new ConstraintWidget(0, 0, 100, 40);
    child.parent = parent;
    child.left.target = parent.left;
    child.right.target = parent.right;
    // A negative mode leaves the run FIXED; any other value makes it MATCH_CONSTRAINT in that
    // mode.
    if (mode >= 0) {
      child.horizontalRun.dimensionBehaviour = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
      child.horizontalRun.matchConstraintMode = mode;
    }
    return child;
  }

  private static int solve(ConstraintWidget widget) {
    widget.parent.horizontalRun.applyHorizontalRules();
    widget.verticalRun.applyVerticalRules();
    widget.horizontalRun.applyHorizontalRules();
    widget.horizontalRun.applyToWidget();
    return widget.width;
  }

  @Test
  public void fixedSize_isCentredByBiasBetweenMargins() {
    ConstraintWidget child = child(-1);
    child.left.margin = 10;
    child.right.margin = 20;
    // Before solving, nothing is resolved and the size reads 0.
    assertEquals(0, child.horizontalRun.getResolvedSize());
    assertEquals(100, solve(child));
    assertTrue(child.horizontalRun.isResolved());
    // The free space is 300 - 10 - 20 - 100 = 170, and half of it, 85, after the left margin of 10
    // gives 95.
    assertEquals(95, child.x);
    assertEquals(195, child.horizontalRun.end.value);
    assertEquals(100, child.horizontalRun.getResolvedSize());
  }

  @Test
  public void matchConstraint_sizesByMode() {
    ConstraintWidget fill = child(0);
    fill.left.margin = 10;
    fill.right.margin = 20;
    // Mode 0 fills the space between the margins: 300 - 30 = 270, from 10 to 280.
    assertEquals(270, solve(fill));
    assertEquals(10, fill.x);
    assertEquals(280, fill.horizontalRun.end.value);

    ConstraintWidget match = child(1);
    match.horizontalRun.dimension.matchValue = 500;
    // Mode 1 asks for 500 but is held to the 300 available.
    assertEquals(300, solve(match));

    ConstraintWidget percent = child(2);
    percent.horizontalBias = 0.25f;
    // Here the bias acts as a percent, 0.25 × 300 = 75. The position still centres the width: half
    // of the 225 left over is 112.5, rounded to 113.
    assertEquals(75, solve(percent));
    assertEquals(113, percent.x);

    ConstraintWidget ratio = child(3);
    ratio.dimensionRatio = 2;
    // Mode 3 takes the ratio from the height: 40 × 2 = 80.
    assertEquals(80, solve(ratio));
  }

  @Test
  public void ratio_waitsForBothAxes() {
    ConstraintWidget child = child(3);
    child.verticalRun.dimensionBehaviour = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
    child.verticalRun.matchConstraintMode = 3;
    child.dimensionRatio = 2;
    // Each axis waits on the other, so the width is never set.
    solve(child);
    assertFalse(child.horizontalRun.isResolved());
    assertEquals(0, child.horizontalRun.getResolvedSize());
  }

  @Test
  public void clampDimension_keepsWithinMinAndMax() {
    ConstraintWidget child = child(-1);
    child.minWidth = 50;
    child.maxWidth = 200;
    child.minHeight = 30;
    ConstraintAnchorHolder run = child.horizontalRun;
    // Axis 0 clamps to minWidth and maxWidth, so 20 becomes 50 and 300 becomes 200.
    assertEquals(50, run.clampDimension(20, 0));
    assertEquals(120, run.clampDimension(120, 0));
    assertEquals(200, run.clampDimension(300, 0));
    // Axis 1 uses minHeight; with no maxHeight set here, 500 passes unchanged.
    assertEquals(30, run.clampDimension(10, 1));
    assertEquals(500, run.clampDimension(500, 1));
  }

  @Test
  public void getTarget_mapsEachAnchorTypeToItsNode() {
    ConstraintAnchor anchor = child(-1).left;
    ConstraintAnchorHolder run = anchor.owner.horizontalRun;
    // The left, top, right, bottom and baseline anchors map to the start, start, end, end and
    // baseline nodes of the matching run.
    ConstraintAnchor[] targets = {parent.left, parent.top, parent.right, parent.bottom, parent.baseline};
    ResolutionAnchor[] nodes = {parent.horizontalRun.start, parent.verticalRun.start,
        parent.horizontalRun.end, parent.verticalRun.end, parent.verticalRun.baseline};
    for (int i = 0; i < targets.length; i++) {
      anchor.target = targets[i];
      assertSame(nodes[i], run.getTarget(anchor));
    }
    // A NONE-typed target and a missing target both give null.
    anchor.target = new ConstraintAnchor(parent, ConstraintAnchor.Type.NONE);
    assertNull(run.getTarget(anchor));
    anchor.target = null;
    assertNull(run.getTarget(anchor));
  }

  @Test
  public void addTarget_linksBothWaysAndFollows() {
    ConstraintAnchorHolder run = child(-1).horizontalRun;
    ResolutionAnchor target = parent.horizontalRun.end;
    run.addTarget(run.start, target, 5);
    assertTrue(run.start.targets.contains(target));
    assertTrue(target.dependents.contains(run.start));
    assertFalse(run.start.resolved);
    // The offset of 5 is applied when the target resolves: 300 gives 305.
    target.setValue(300);
    assertTrue(run.start.resolved);
    assertEquals(305, run.start.value);
  }
}
