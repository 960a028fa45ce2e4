/*
 * Maps adapter positions to consecutive years, with position 0 being firstYear. The count, the
 * position lookup and the item text all rest on that one offset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One grid item per year from {@code firstYear} to {@code lastYear}.
 */
public class YearAdapter extends RecyclerView.Adapter {
    public final int firstYear;
    public final int lastYear;

    public YearAdapter(int firstYear, int lastYear) {
        this.firstYear = firstYear;
        this.lastYear = lastYear;
    }

    @Override
    public int getItemCount() {
        // Both ends are included: 2000 to 2011 gives 12 items.
        return lastYear - firstYear + 1;
    }

    public int getPositionForYear(int year) {
        // For example, with firstYear 2000, year 2003 is at position 3.
        return year - firstYear;
    }

    @Override
    public Integer getItem(int position) {
        return firstYear + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; anything else is replaced by a new
        // one.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(String.valueOf(getItem(position)));
        return view;
    }
}
