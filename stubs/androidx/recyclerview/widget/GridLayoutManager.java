// Stand-in for recyclerview's GridLayoutManager: only the members this project calls, over the
// GridView of the RecyclerView stand-in that it is set on.
package androidx.recyclerview.widget;

import android.view.View;

public class GridLayoutManager {
    /** Span count: items per row. */
    public final int spanCount;
    public RecyclerView recyclerView;

    /**
     * Recyclerview's constructor also takes a Context; this one takes only the count.
     */
    public GridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    /** The laid-out view of the adapter position, or null when it is not on screen. */
    public View findViewByPosition(int position) {
        return recyclerView.getChildAt(position - recyclerView.getFirstVisiblePosition());
    }

    public int findFirstVisibleItemPosition() {
        return recyclerView.getFirstVisiblePosition();
    }
}
