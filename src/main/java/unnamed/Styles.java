/*
 * Re-exposes a style resource id from R under the same name.
 */
package unnamed;

public final class Styles {
   public static final int Theme_AppCompat_Light = R.style.Theme_AppCompat_Light;
}
