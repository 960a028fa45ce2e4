/*
 * Robolectric tests for two bar helpers. One checks BottomAppBarAnimatorListener's
 * end-of-animation work on the menu and the menu view. The other checks which backgrounds
 * ActionBarShadowDrawable draws and outlines as the container's stacked and split flags change.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionMenuView;
import com.google.android.material.bottomappbar.BottomAppBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppBarTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final BottomAppBar bar = new BottomAppBar(activity);
  private final ActionMenuView menuView = new ActionMenuView(activity);

  @Test
  public void endOfUncancelledAnimationReplacesPendingMenuThenMovesMenuView() {
    // The menu view is laid out with a left margin of 300, and idling the main looper completes
    // its layout.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 60);
    params.leftMargin = 300;
    activity.setContentView(menuView, params);
    shadowOf(Looper.getMainLooper()).idle();
    bar.pendingMenuResId = R.menu.bottom_app_bar_menu;
    BottomAppBarAnimatorListener cancelled = new BottomAppBarAnimatorListener(bar, menuView, 1, true);
    // A listener told of a cancel ignores the later end, so the pending menu is not inflated.
    cancelled.onAnimationCancel(null);
    cancelled.onAnimationEnd(null);
    assertEquals(0, bar.getMenu().size());
    // An uncancelled end inflates the pending menu and clears pendingMenuResId.
    new BottomAppBarAnimatorListener(bar, menuView, 1, true).onAnimationEnd(null);
    assertEquals(0, bar.pendingMenuResId);
    assertEquals(R.id.bottom_app_bar_item, bar.getMenu().getItem(0).getItemId());
    // The move is posted, so the translation changes only after the looper runs: -300 offsets the
    // 300 margin.
    assertEquals(0f, menuView.getTranslationX(), 0f);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(-300f, menuView.getTranslationX(), 0f);
    // With 0 as the third argument, the translation is back to 0 without idling the looper.
    new BottomAppBarAnimatorListener(bar, menuView, 0, true).onAnimationEnd(null);
    assertEquals(0f, menuView.getTranslationX(), 0f);
  }

  private final StringBuilder drawn = new StringBuilder();

  /**
   * Records its name when drawn, and its one-pixel bounds start at left, so the outline's left
   * edge tells which background was outlined.
   */
  private ColorDrawable marked(String name, int left) {
    ColorDrawable drawable = new ColorDrawable() {
      @Override
      public void draw(Canvas canvas) {
        drawn.append(name);
      }
    };
    drawable.setBounds(left, 0, left + 1, 1);
    return drawable;
  }

  @Test
  public void shadowDrawsAndOutlinesSplitOrMainBackground() {
    ActionBarContainer container = new ActionBarContainer(activity);
    container.mBackground = marked("h", 0);
    container.mStackedBackground = marked("i", 1);
    container.mSplitBackground = marked("j", 2);
    ActionBarShadowDrawable drawable = new ActionBarShadowDrawable(container);
    Outline outline = new Outline();
    Rect rect = new Rect();
    // State 0 is stacked and draws h then i, outlining h at 0. State 1 is neither and draws h
    // only. State 2 is stacked and split, which draws only j and outlines it at 2.
    for (int state = 0; state < 3; state++) {
      container.mIsStacked = state != 1;
      container.mIsSplit = state == 2;
      drawable.draw(new Canvas());
      drawable.getOutline(outline);
      outline.getRect(rect);
      drawn.append(rect.left).append(' ');
    }
    assertEquals("hi0 h0 j2 ", drawn.toString());
  }
}
