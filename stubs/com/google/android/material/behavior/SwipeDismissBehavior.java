// Stand-in for material's SwipeDismissBehavior: only the members this project calls, on a plain class
// (CoordinatorLayout is not on the class path).
package com.google.android.material.behavior;

import android.view.View;

/**
 * Never dismisses by touch itself, unlike material's behavior.
 */
public class SwipeDismissBehavior {
    /** Told when a view has been dismissed. */
    public interface OnDismissListener {
        void onDismiss(View view);
    }

    /** Swipe direction: 0 start to end, 1 end to start, 2 any. */
    public int swipeDirection;
    public OnDismissListener listener;

    /** Whether the view may be swiped away; every view by default. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
