// Stand-in for recyclerview's RecyclerView: only the members this project calls, on a GridView
// (which does the adapter and grid work).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {
    /** Item decoration: draws over the grid. */
    public abstract static class ItemDecoration {
        /**
         * Nothing here calls onDraw, unlike RecyclerView.
         */
        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
        }
    }

    /** Layout state handed to decorations. */
    public static class State {
    }

    /** Adapter counted by items (recyclerview's Adapter). */
    public abstract static class Adapter extends BaseAdapter {
        public abstract int getItemCount();

        @Override
        public int getCount() {
            return getItemCount();
        }

        @Override
        public long getItemId(int position) {
            // Item id is the position; recyclerview's Adapter gives NO_ID by default.
            return position;
        }
    }

    public GridLayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    public Adapter getAdapter() {
        return (Adapter) super.getAdapter();
    }

    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(GridLayoutManager manager) {
        layoutManager = manager;
        manager.recyclerView = this;
        setNumColumns(manager.getSpanCount());
    }
}
