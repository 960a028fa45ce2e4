/*
 * Maps list positions to month calendars and back. getPage adds position months to the first day
 * of firstMonth, getPosition reverses that, and getView shows each page's year and month in a
 * TextView as tall as the list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;

/**
 * The reader's pages: one month each, {@code count} months from {@code firstMonth}; each page is
 * as tall as the list showing it.
 */
public class PageList extends RecyclerView.Adapter {
    public final Calendar firstMonth;
    public final int count;

    public PageList(Calendar firstMonth, int count) {
        this.firstMonth = firstMonth;
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public Calendar getPage(int position) {
        Calendar page = CalendarHelper.newCalendar();
        // Fixing the day to 1 keeps every page on the first of its month, whatever day firstMonth
        // carries.
        page.set(firstMonth.get(Calendar.YEAR), firstMonth.get(Calendar.MONTH), 1);
        // Calendar.add carries into the year: month index 10 plus position 3 gives month index 1
        // of the next year.
        page.add(Calendar.MONTH, position);
        return page;
    }

    public int getPosition(Calendar page) {
        // Example: firstMonth at month index 10 and a page at month index 1 of the next year give
        // 1*12 + 1 - 10 = 3, matching getPage. Months before firstMonth give negative positions.
        return (page.get(Calendar.YEAR) - firstMonth.get(Calendar.YEAR)) * 12 + page.get(Calendar.MONTH) - firstMonth.get(Calendar.MONTH);
    }

    @Override
    public Calendar getItem(int position) {
        return getPage(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The old view is reused only when it is a TextView; anything else is replaced.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // Every view, reused or new, takes the parent's current height, so one page fills the
        // list; a parent not yet laid out gives a height of 0.
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getHeight()));
        // Locale.ROOT keeps the digits ASCII on any device, giving a four-digit year, a hyphen and
        // a two-digit month.
        view.setText(String.format(Locale.ROOT, "%1$tY-%1$tm", getPage(position)));
        return view;
    }
}
