/*
 * Builds a single-column RecyclerView over a PageList adapter and tracks which page is current.
 * The selector and the style are stored for whatever draws the pages. The constructor sets the
 * layout manager and the adapter, then takes page 0 as the starting page. setCurrentPage keeps
 * that field and the list's selection in step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Collection;

/**
 * A date reader: its pages (months) in a one-column list showing one page at a time, the selected
 * date ranges and the style the year grid is drawn with.
 */
public class ReaderFragment {
    /** Gives the selected ranges as (start, end) UTC milliseconds; either end may be null. */
    public interface DateSelector {
        Collection<Pair<Long, Long>> getSelectedRanges();
    }

    public static final class ItemStyle {
        /**
         * Insets applied around each item, kept as the given Rect object rather than a copy.
         */
        public final Rect insets;

        public ItemStyle(Rect insets) {
            this.insets = insets;
        }
    }

    public static final class Style {
        public final ItemStyle yearItem;
        public final Paint rangePaint;

        public Style(ItemStyle yearItem, Paint rangePaint) {
            this.yearItem = yearItem;
            this.rangePaint = rangePaint;
        }
    }

    public final DateSelector dateSelector;
    public final Style style;
    public final PageList pages;
    public final RecyclerView recyclerView;
    public final GridLayoutManager layoutManager;
    public Calendar currentPage;

    public ReaderFragment(Context context, DateSelector dateSelector, Style style, PageList pages) {
        this.dateSelector = dateSelector;
        this.style = style;
        this.pages = pages;
        recyclerView = new RecyclerView(context);
        // One span per row, so each page takes the list's full width.
        layoutManager = new GridLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(pages);
        // The first page the PageList holds stays current until setCurrentPage is called.
        currentPage = pages.getPage(0);
    }

    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /** Shows the page at the top of the list. */
    public void setCurrentPage(Calendar page) {
        currentPage = page;
        // The position is looked up in the same PageList that feeds the adapter, so the stored
        // page and the selected row refer to the same page.
        recyclerView.setSelection(pages.getPosition(page));
    }
}
