/*
 * Re-exposes two theme attribute resource ids as constants.
 */
package unnamed;

public final class Attrs {
   public static final int materialThemeOverlay = R.attr.materialThemeOverlay;
   public static final int theme = R.attr.theme;
}
