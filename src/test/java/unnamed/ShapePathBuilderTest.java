/*
 * Checks the outline that ShapePathBuilder builds into a Path for a 100 by 50 box, and what
 * ShapeBackgroundDrawable sets up when it draws. Each test instance gets its own builder, box and
 * path. Whether a point is filled is probed by intersecting a half-unit square with the path.
 * Bounds plus the four corner probes together tell rounded corners from square ones. The drawable
 * test reads the drawn path back through Robolectric's canvas shadow and compares the drawable's
 * per-corner shadow operations with the shared builder's transforms.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric's legacy graphics (java.awt paths): its native graphics has no Linux Arm build.
@RunWith(RobolectricTestRunner.class)
public class ShapePathBuilderTest {
  private final ShapePathBuilder builder = new ShapePathBuilder();
  private final RectF bounds = new RectF(0, 0, 100, 50);
  private final Path path = new Path();

  /**
   * True when the half-unit square at (x, y) shares any area with the path, because INTERSECT
   * leaves the probe empty otherwise; with corners of radius 10, the probe at (0, 0) finds
   * nothing, while a square corner fills it.
   */
  private static boolean covers(Path path, float x, float y) {
    Path probe = new Path();
    probe.addRect(x, y, x + 0.5f, y + 0.5f, Path.Direction.CW);
    probe.op(path, Path.Op.INTERSECT);
    return !probe.isEmpty();
  }

  /**
   * The computed bounds are the full box either way, since rounded sides still touch all four
   * edges; only the four corner probes, each set half a unit inside the box, tell whether the
   * corners are cut.
   */
  private void assertSpansBoundsWithCorners(boolean cornersCovered) {
    RectF outline = new RectF();
    path.computeBounds(outline, true);
    assertEquals(0, outline.left, 0.01f);
    assertEquals(0, outline.top, 0.01f);
    assertEquals(100, outline.right, 0.01f);
    assertEquals(50, outline.bottom, 0.01f);
    assertEquals(cornersCovered, covers(path, 0, 0));
    assertEquals(cornersCovered, covers(path, 99.5f, 0));
    assertEquals(cornersCovered, covers(path, 99.5f, 49.5f));
    assertEquals(cornersCovered, covers(path, 0, 49.5f));
  }

  @Test
  public void roundedCorners_spanBoundsAndCutTheCornerPoints() {
    // With interpolation 1 the corners come out fully rounded, while the test below shows that 0
    // leaves them square.
    builder.buildPath(new ShapeSpec(10), 1, bounds, null, path);
    assertSpansBoundsWithCorners(false);
    // A quarter circle, not a chamfer, and the sides between the corners are kept.
    assertTrue(covers(path, 4, 4));
    assertTrue(covers(path, 50, 0));
    assertTrue(covers(path, 0, 25));
  }

  @Test
  public void zeroInterpolation_givesThePlainRectangle() {
    builder.buildPath(new ShapeSpec(10), 0, bounds, null, path);
    assertSpansBoundsWithCorners(true);
  }

  @Test
  public void drawable_drawsPathAndGetsAllEightShadowOperations() {
    ShapeBackgroundDrawable drawable = new ShapeBackgroundDrawable(new ShapeSpec(10));
    // All eight bits are set so that draw fills every corner and edge shadow operation; the last
    // assert shows that draw clears them afterwards.
    drawable.shadowOpFlags.set(0, 8);
    drawable.setBounds(0, 0, 100, 50);
    Canvas canvas = new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
    drawable.draw(canvas);
    Path drawn = shadowOf(canvas).getDrawnPath(0);
    assertFalse(covers(drawn, 0, 0));
    assertTrue(covers(drawn, 50, 25));
    ShapePathBuilder shared = ShapePathBuilder.InstanceHolder.INSTANCE;
    for (int i = 0; i < 4; i++) {
      TransformedShadowOperation corner = (TransformedShadowOperation) drawable.cornerShadowOperations[i];
      TransformedShadowOperation edge = (TransformedShadowOperation) drawable.edgeShadowOperations[i];
      assertEquals(shared.cornerTransforms[i], corner.transform);
      // Equal but not the same object, so each corner operation holds its own transform and
      // changing it leaves the shared builder untouched.
      assertNotSame(shared.cornerTransforms[i], corner.transform);
      assertEquals(shared.edgeTransforms[i], edge.transform);
      assertFalse(corner.operations.isEmpty());
      assertFalse(edge.operations.isEmpty());
    }
    assertTrue(drawable.shadowOpFlags.isEmpty());
  }

  @Test
  public void pathOverlapsWithCorner_onlyForAPathAcrossTheCorner() {
    builder.buildPath(new ShapeSpec(10), 1, bounds, null, path);
    Path across = new Path();
    across.addRect(90, 0, 100, 5, Path.Direction.CW);
    Path beside = new Path();
    beside.addRect(40, 0, 60, 5, Path.Direction.CW);
    assertTrue(builder.pathOverlapsWithCorner(across, 0));
    assertFalse(builder.pathOverlapsWithCorner(beside, 0));
  }
}
