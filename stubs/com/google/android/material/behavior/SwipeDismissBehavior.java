// Stand-in for material's SwipeDismissBehavior: only the members this project calls, on a plain class
// (CoordinatorLayout is not on the class path).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** Told when a view has been dismissed (material's OnDismissListener). */
    public interface b {
        void a(View view);
    }

    /** Swipe direction: 0 start to end, 1 end to start, 2 any. */
    public int e;
    public b b;

    /** Whether the view may be swiped away (material's canSwipeDismissView); every view by default. */
    public boolean a(View view) {
        return true;
    }
}
