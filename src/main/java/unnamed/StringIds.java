/*
 * Re-exposes a string resource id from R under the same name.
 */
package unnamed;

public final class StringIds {
   public static final int password_toggle_content_description = R.string.password_toggle_content_description;
}
