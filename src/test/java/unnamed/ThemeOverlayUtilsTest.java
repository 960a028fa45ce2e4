/*
 * Checks ThemeOverlayUtils.createOverlayContext and ThemedContextWrapper against real framework
 * and AppCompat themes, telling light from dark through android:isLightTheme. Attribute sets built
 * by Robolectric carry materialThemeOverlay and, optionally, android:theme. The tests show when a
 * new wrapper is made and in what order the two themes land. The wrapper tests cover its fallback
 * for theme id 0, setTheme on an existing theme, and the inflater and resources it hands out.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayUtilsTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * A dark base theme, so a light result can only come from the overlay.
   */
  private final Context dark = new ContextThemeWrapper(app, android.R.style.Theme_Material);

  private static boolean isLight(Resources.Theme theme) {
    TypedValue v = new TypedValue();
    // If isLightTheme cannot be resolved, the test fails instead of reading the theme as dark.
    assertTrue(theme.resolveAttribute(android.R.attr.isLightTheme, v, true));
    return v.data != 0;
  }

  @Test
  public void createOverlayContext_wrapsOverlayWithBaseThemeOnTop() {
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.materialThemeOverlay, "@style/Theme.AppCompat.Light")
        .addAttribute(android.R.attr.theme, "@android:style/Theme.Material")
        .build();
    Context c = ThemeOverlayUtils.createOverlayContext(app, attrs, 0, 0);
    assertTrue(c instanceof ThemedContextWrapper);
    assertEquals(Styles.Theme_AppCompat_Light, ((ThemedContextWrapper) c).themeResId);
    assertFalse(isLight(c.getTheme())); // android:theme (dark) applied over the light overlay

    AttributeSet overlayOnly = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.materialThemeOverlay, "@style/Theme.AppCompat.Light").build();
    // Without android:theme, the light overlay is applied over the dark base context's theme and
    // wins.
    assertTrue(isLight(ThemeOverlayUtils.createOverlayContext(dark, overlayOnly, 0, 0).getTheme()));
  }

  @Test
  public void createOverlayContext_returnsGivenContextWithoutNewOverlay() {
    AttributeSet none = Robolectric.buildAttributeSet().build();
    // With no overlay attribute, the very context passed in comes back.
    assertSame(app, ThemeOverlayUtils.createOverlayContext(app, none, 0, 0));
    ThemedContextWrapper same = new ThemedContextWrapper(app, Styles.Theme_AppCompat_Light);
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.materialThemeOverlay, "@style/Theme.AppCompat.Light").build();
    // A wrapper that already carries the same overlay id is returned as it is rather than wrapped
    // again.
    assertSame(same, ThemeOverlayUtils.createOverlayContext(same, attrs, 0, 0));
  }

  @Test
  public void themedContextWrapper_themeFallbackAndSetTheme() {
    // Theme id 0 falls back to the AppCompat light theme, as both asserts show.
    ThemedContextWrapper zero = new ThemedContextWrapper(dark, 0);
    assertTrue(isLight(zero.getTheme()));
    assertEquals(Styles.Theme_AppCompat_Light, zero.themeResId);

    ThemedContextWrapper w = new ThemedContextWrapper(dark, Styles.Theme_AppCompat_Light);
    Resources.Theme theme = w.getTheme();
    // The dark style is applied straight onto the theme while themeResId stays the light id, so
    // the setTheme below with that same id changes nothing.
    theme.applyStyle(android.R.style.Theme_Material, true);
    w.setTheme(Styles.Theme_AppCompat_Light); // same id: not reapplied
    assertFalse(isLight(w.getTheme()));
    w.setTheme(android.R.style.Theme_Material_Light); // new id: applied
    // Even a new id keeps the same Theme object and applies the style on top of it.
    assertSame(theme, w.getTheme());
    assertTrue(isLight(theme));
  }

  @Test
  public void themedContextWrapper_inflaterAndResources() {
    ThemedContextWrapper w = new ThemedContextWrapper(app, Styles.Theme_AppCompat_Light);
    LayoutInflater inflater = LayoutInflater.from(w);
    assertSame(w, inflater.getContext());
    // The wrapper gets its own inflater bound to itself, not the application's.
    assertNotSame(LayoutInflater.from(app), inflater);
    assertSame(inflater, w.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

    w.overrideConfig = new Configuration();
    // An override configuration with no fields set still gives the application's resources;
    // fontScale 2 below gives new resources that carry it.
    assertSame(app.getResources(), w.getResources());

    ThemedContextWrapper big = new ThemedContextWrapper(app, Styles.Theme_AppCompat_Light);
    big.overrideConfig = new Configuration();
    big.overrideConfig.fontScale = 2f;
    assertNotSame(app.getResources(), big.getResources());
    assertEquals(2f, big.getResources().getConfiguration().fontScale, 0f);
  }
}
