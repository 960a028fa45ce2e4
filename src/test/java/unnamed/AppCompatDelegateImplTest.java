/*
 * Checks three behaviours of AppCompatDelegateImpl. It keeps one panel state per feature,
 * invalidateOptionsMenu empties only the options panel's menu, and computeFitSystemWindows takes
 * the top inset from the insets wrapper or, without one, from the rect.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.Window;
import android.view.WindowInsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppCompatDelegateImplTest {
  @Test
  public void panelsPerFeatureOptionsMenuClearedTopInsetFromWrapperElseRect() {
    AppCompatDelegateImpl delegate = new AppCompatDelegateImpl();
    AppCompatDelegateImpl.PanelFeatureState options = delegate.getPanelState(Window.FEATURE_OPTIONS_PANEL);
    AppCompatDelegateImpl.PanelFeatureState bar = delegate.getPanelState(Window.FEATURE_ACTION_BAR);
    assertSame(options, delegate.getPanelState(Window.FEATURE_OPTIONS_PANEL));
    assertNotSame(options, bar);
    // Invalidating before any panel has a menu must not fail.
    delegate.invalidateOptionsMenu();
    options.menu = new MenuModel();
    options.menu.items.add("Share");
    bar.menu = new MenuModel();
    bar.menu.items.add("Back");
    delegate.invalidateOptionsMenu();
    assertTrue(options.menu.items.isEmpty());
    // The action-bar panel's menu is left untouched.
    assertEquals(1, bar.menu.items.size());
    WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
    // The wrapper's top inset of 24 wins over the rect's 5.
    assertEquals(24, delegate.computeFitSystemWindows(new WindowInsetsWrapper(insets), new Rect(0, 5, 0, 0)));
    // With no wrapper, the rect's top of 5 is used.
    assertEquals(5, delegate.computeFitSystemWindows(null, new Rect(0, 5, 0, 0)));
  }
}
