/*
 * Robolectric tests for ReaderFragment's year grid. A 3-column grid of the years 2000 to 2011,
 * laid out at 300 by 1000, is decorated by RangeHighlightDecoration through a Canvas that records
 * each rectangle. NextItemClickListener's paging is checked against PageList.
 */
package unnamed;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarGridTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * The item rect's top of 2 and bottom of 3 inset every highlight vertically, as the expected
   * rects show.
   */
  private final ReaderFragment.Style style = new ReaderFragment.Style(new ReaderFragment.ItemStyle(new Rect(0, 2, 0, 3)), new Paint());

  private static void layout(View view, int width, int height) {
    view.measure(makeMeasureSpec(width, EXACTLY), makeMeasureSpec(height, EXACTLY));
    view.layout(0, 0, width, height);
  }

  /**
   * Epoch milliseconds at midnight UTC on July 1. For 1970 that is 181 days times 86,400,000, or
   * 15,638,400,000.
   */
  private static long midYear(int year) {
    return LocalDate.of(year, 7, 1).toEpochDay() * 86_400_000L;
  }

  @Test
  public void rangeIsHighlightedRowByRowBetweenYearMiddles() {
    RecyclerView grid = new RecyclerView(context);
    grid.setLayoutManager(new GridLayoutManager(3));
    grid.setAdapter(new YearAdapter(2000, 2011));
    layout(grid, 300, 1000);
    // A closed range from 2001 to 2006, plus a pair with a null end; only the closed range
    // produces rects.
    ReaderFragment reader = new ReaderFragment(context,
        () -> List.of(new Pair<>(midYear(2001), midYear(2006)), new Pair<>(midYear(2003), null)),
        style, new PageList(CalendarHelper.newCalendar(), 1));
    List<Rect> rects = new ArrayList<>();
    Canvas canvas = new Canvas() {
      @Override
      public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        rects.add(new Rect((int) left, (int) top, (int) right, (int) bottom));
      }
    };
    new RangeHighlightDecoration(reader).onDraw(canvas, grid, new RecyclerView.State());
    // With 3 columns, 2001 is index 1 in the first row, 2003 is index 3 at the start of the second
    // row, and 2006 is index 6 at the start of the third row.
    View first = grid.getChildAt(1);
    View middle = grid.getChildAt(3);
    View last = grid.getChildAt(6);
    // The first row runs from the middle of 2001 to the right edge, the middle row spans 0 to 300,
    // and the last row runs from 0 to the middle of 2006.
    assertEquals(List.of(
        new Rect(first.getLeft() + first.getWidth() / 2, first.getTop() + 2, 300, first.getBottom() - 3),
        new Rect(0, middle.getTop() + 2, 300, middle.getBottom() - 3),
        new Rect(0, last.getTop() + 2, last.getLeft() + last.getWidth() / 2, last.getBottom() - 3)), rects);
  }

  @Test
  public void nextMovesOnePageAndStopsAtLast() {
    PageList pages = new PageList(CalendarHelper.newCalendar(), 3);
    // List::of supplies no selected ranges.
    ReaderFragment reader = new ReaderFragment(context, List::of, style, pages);
    NextItemClickListener next = new NextItemClickListener(reader, pages);
    layout(reader.recyclerView, 100, 100);
    // There are three pages, so the third click stays on the last page, index 2.
    for (int expected : new int[] {1, 2, 2}) {
      next.onClick(null);
      // The view is laid out again so findFirstVisibleItemPosition reflects the scroll.
      layout(reader.recyclerView, 100, 100);
      assertEquals(pages.getPage(expected), reader.currentPage);
      assertEquals(expected, reader.getLayoutManager().findFirstVisibleItemPosition());
    }
  }
}
