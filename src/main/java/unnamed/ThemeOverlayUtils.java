package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ThemeOverlayUtils {

  public static final int[] themeAttrs = {
      android.R.attr.theme, Attrs.theme
  };

  public static final int[] overlayAttrs = {Attrs.materialThemeOverlay};

  /**
   * Creates a ThemeOverlay context based on context, attrs, defStyleAttr and defStyleRes.
   *
   * <p>If no overlay is defined, or the base context already is a {@link ThemedContextWrapper}
   * with the same overlay, this method will return the same context passed in as is.
   *
   * @param originalContext the theme context passed to the Widget constructor
   * @param attrs the attributes passed to the Widget constructor
   * @param defStyleAttr the defStyleAttr passed to the Widget constructor
   * @param defStyleRes the defStyleRes passed to the Widget constructor
   * @return a context with the theme overlay applied, if defined.
   */
  public static Context createOverlayContext(
      Context originalContext,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    TypedArray themeOverlay =
        originalContext.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    int themeOverlayId = themeOverlay.getResourceId(0, 0);
    themeOverlay.recycle();

    boolean isAlreadyThemeOverlayedContext =
        originalContext instanceof ThemedContextWrapper
            && ((ThemedContextWrapper) originalContext).themeResId == themeOverlayId;

    if (themeOverlayId != 0 && !isAlreadyThemeOverlayedContext) {
      ThemedContextWrapper themedContext = new ThemedContextWrapper(originalContext, themeOverlayId);
      themeOverlay = originalContext.obtainStyledAttributes(attrs, themeAttrs);
      int baseTheme = themeOverlay.getResourceId(0, 0);
      int baseMaterialTheme = themeOverlay.getResourceId(1, 0);
      themeOverlay.recycle();

      int finalTheme = baseTheme != 0 ? baseTheme : baseMaterialTheme;
      if (finalTheme != 0) {
        themedContext.getTheme().applyStyle(finalTheme, true);
      }
      return themedContext;
    }
    return originalContext;
  }
}
