/*
 * Handles a click by moving the reader to the page after the first visible one, if such a page
 * exists.
 */
package unnamed;

import android.view.View;

public class NextItemClickListener implements View.OnClickListener {
    public final PageList pageProvider;
    public final ReaderFragment fragment;

    @Override
    public void onClick(View v) {
        // Example: with 10 items and item 9 first visible, next is 10, which fails the bound
        // check, so the page stays the same.
        int next = this.fragment.getLayoutManager().findFirstVisibleItemPosition() + 1;
        if (next < this.fragment.recyclerView.getAdapter().getItemCount()) {
            this.fragment.setCurrentPage(this.pageProvider.getPage(next));
        }

    }

    public NextItemClickListener(ReaderFragment fragment, PageList pageProvider) {
        this.fragment = fragment;
        this.pageProvider = pageProvider;
    }
}
