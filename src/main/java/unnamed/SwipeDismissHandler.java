/*
 * Slides a view off screen and notifies the behavior's dismiss listener, but only when the
 * SwipeDismissBehavior allows that view to be dismissed.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissHandler implements ViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissHandler(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean onDismiss(View v, ViewCommand.Arguments event) {
        if (!behavior.canSwipeDismissView(v)) {
            return false;
        }

        boolean rtl = ViewHelper.getLayoutDirection(v) == View.LAYOUT_DIRECTION_RTL;
        // Direction 0 under right-to-left, or 1 under left-to-right, sends the view left, so a
        // 300-pixel-wide view moves by -300. Every other case moves it by +300.
        boolean swipeToLeft = behavior.swipeDirection == 0 && rtl || behavior.swipeDirection == 1 && !rtl;

        int width = v.getWidth();
        int distance = swipeToLeft ? -width : width;
        ViewHelper.offsetLeftAndRight(v, distance);
        // The view is made fully transparent after moving and before the listener runs.
        v.setAlpha(0f);

        SwipeDismissBehavior.OnDismissListener listener = behavior.listener;
        if (listener != null) {
            listener.onDismiss(v);
        }
        return true;
    }
}
