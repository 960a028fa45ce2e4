package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissHandler implements ViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissHandler(SwipeDismissBehavior b) {
        behavior = b;
    }

    @Override
    public boolean onDismiss(View v, ViewCommand.Arguments event) {
        if (!behavior.a(v)) {
            return false;
        }

        boolean rtl = ViewHelper.getLayoutDirection(v) == 1;
        boolean swipeToLeft = behavior.e == 0 && rtl || behavior.e == 1 && !rtl;

        int width = v.getWidth();
        int distance = swipeToLeft ? -width : width;
        ViewHelper.offsetLeftAndRight(v, distance);
        v.setAlpha(0f);

        SwipeDismissBehavior.b listener = behavior.b;
        if (listener != null) {
            listener.a(v);
        }
        return true;
    }
}
