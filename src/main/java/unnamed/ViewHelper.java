/*
 * Static pass-throughs to a View's layout direction and horizontal offset.
 */
package unnamed;

import android.view.View;

/**
 * View calls used by swipe dismissal.
 */
public final class ViewHelper {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
