/*
 * Checks that SwipeDismissHandler.onDismiss slides a laid-out 100-pixel-wide view out by its
 * width, to the right for LTR and to the left for RTL. The view is also faded to alpha 0 and
 * reported to the behavior's listener. A view the behavior refuses stays in place at full alpha,
 * is not reported, and onDismiss returns false for it.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import com.google.android.material.behavior.SwipeDismissBehavior;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissHandlerTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private View view(int direction) {
    View view = new View(context);
    view.setLayoutDirection(direction);
    view.layout(0, 0, 100, 50);
    return view;
  }

  @Test
  public void dismissMovesViewByItsWidthMirroredForRtlUnlessRefused() {
    // A view only resolves to RTL when the application declares RTL support, so without this flag
    // the RTL view would move right like the LTR one.
    context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
    List<View> dismissed = new ArrayList<>();
    View refused = view(View.LAYOUT_DIRECTION_LTR);
    SwipeDismissBehavior behavior = new SwipeDismissBehavior() {
      @Override
      public boolean canSwipeDismissView(View view) {
        return view != refused;
      }
    };
    behavior.listener = dismissed::add;
    SwipeDismissHandler handler = new SwipeDismissHandler(behavior);
    View ltr = view(View.LAYOUT_DIRECTION_LTR);
    View rtl = view(View.LAYOUT_DIRECTION_RTL);
    assertTrue(handler.onDismiss(ltr, null));
    assertTrue(handler.onDismiss(rtl, null));
    assertFalse(handler.onDismiss(refused, null));
    assertArrayEquals(new int[] {100, -100, 0}, new int[] {ltr.getLeft(), rtl.getLeft(), refused.getLeft()});
    assertEquals(0f, ltr.getAlpha(), 0f);
    assertEquals(1f, refused.getAlpha(), 0f);
    assertEquals(List.of(ltr, rtl), dismissed);
  }
}
