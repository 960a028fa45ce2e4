/*
 * Re-exposes the password-eye drawable resource id as a constant.
 */
package unnamed;

public final class DrawableIds {
   public static final int design_password_eye = R.drawable.design_password_eye;
}
