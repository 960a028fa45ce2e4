/*
 * Paints a band behind the year grid for each date range chosen in the reader's date selector, one
 * rectangle for each grid row the range spans.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Iterator;

public class RangeHighlightDecoration extends RecyclerView.ItemDecoration {
  public final ReaderFragment reader;
  /**
   * Both calendars are reused on every draw and set in turn from each range's millisecond bounds.
   */
  public final Calendar startCalendar = CalendarHelper.newCalendar();
  public final Calendar endCalendar = CalendarHelper.newCalendar();

  public RangeHighlightDecoration(ReaderFragment reader) {
    this.reader = reader;
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    // Only a YearAdapter laid out by a GridLayoutManager can be mapped from year to grid cell;
    // anything else draws nothing.
    if (!(parent.getAdapter() instanceof YearAdapter) || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
      return;
    }
    YearAdapter adapter = (YearAdapter) parent.getAdapter();
    GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
    // Draw each selected range.
    for (Iterator<?> iterator = reader.dateSelector.getSelectedRanges().iterator(); iterator.hasNext(); ) {
      Pair range = (Pair) iterator.next();
      // Open ranges with a missing start or end are skipped.
      if (range.first == null || range.second == null) {
        continue;
      }
      startCalendar.setTimeInMillis((Long) range.first);
      endCalendar.setTimeInMillis((Long) range.second);
      int firstPosition = adapter.getPositionForYear(startCalendar.get(Calendar.YEAR));
      int lastPosition = adapter.getPositionForYear(endCalendar.get(Calendar.YEAR));
      View firstGridItem = manager.findViewByPosition(firstPosition);
      View lastGridItem = manager.findViewByPosition(lastPosition);
      // Integer division by the span count gives the row: with 3 columns, positions 4 and 10 fall
      // in rows 1 and 3, so three rectangles are drawn.
      int firstRow = firstPosition / manager.getSpanCount();
      int lastRow = lastPosition / manager.getSpanCount();
      for (int row = firstRow; row <= lastRow; row++) {
        // Top and bottom come from the row's first cell, trimmed by the year item's insets. Rows
        // whose first cell is not laid out are skipped.
        View firstView = manager.findViewByPosition(row * manager.getSpanCount());
        if (firstView != null) {
          int top = firstView.getTop() + reader.style.yearItem.insets.top;
          int bottom = firstView.getBottom() - reader.style.yearItem.insets.bottom;
          // The band starts at the horizontal centre of the start year on its first row and ends
          // at the centre of the end year on its last row. Rows in between run from 0 to the full
          // RecyclerView width.
          int left = row == firstRow ? firstGridItem.getLeft() + (firstGridItem.getWidth() / 2) : 0;
          int right = row == lastRow ? lastGridItem.getLeft() + (lastGridItem.getWidth() / 2) : parent.getWidth();
          canvas.drawRect(left, top, right, bottom, reader.style.rangePaint);
        }
      }
    }
  }
}
