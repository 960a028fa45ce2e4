/*
 * Drives TouchForwardingListener with synthetic motion events on a button. The listener is a
 * subclass whose showPopup shows the PopupHelper and counts how often it does. In the drag test,
 * leaving the button shows the popup, later moves are forwarded into the popup list, and a release
 * over a row clicks that row and closes the popup. The disabled test shows that nothing is
 * forwarded from a disabled view.
 */
package unnamed;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchForwardingListenerTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final Button source = new Button(activity);
  private final PopupHelper helper = new PopupHelper(activity);
  private final List<Integer> clicked = new ArrayList<>();
  private int shown;
  private final TouchForwardingListener listener = new TouchForwardingListener(source) {
    @Override
    public PopupHelper getPopupHelper() {
      return helper;
    }

    @Override
    public boolean showPopup() {
      helper.show(source);
      shown++;
      return true;
    }
  };

  private boolean touch(int action, float x, float y) {
    // Event coordinates are relative to the source button, which is why popup positions below are
    // shifted by the difference between on-screen locations.
    return listener.onTouch(source, obtain(0, 0, action, x, y, 0));
  }

  @Test
  public void dragOutShowsPopupAndReleaseClicksRowUnderPointer() {
    activity.setContentView(source);
    helper.popup.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
    helper.popup.setOnItemClickListener((parent, view, position, id) -> clicked.add(position));
    touch(ACTION_DOWN, 10, 10);
    assertTrue(touch(ACTION_MOVE, 10, -50));
    assertTrue(helper.isShowing());
    // Idling the main looper lets the popup list lay out its rows, so getChildAt(1) returns the
    // second row.
    shadowOf(Looper.getMainLooper()).idle();
    View row = helper.popup.getChildAt(1);
    int[] src = new int[2];
    int[] popup = new int[2];
    source.getLocationOnScreen(src);
    helper.popup.getLocationOnScreen(popup);
    float x = popup[0] - src[0] + row.getLeft() + 1;
    float y = popup[1] - src[1] + (row.getTop() + row.getBottom()) / 2f;
    // A move 20 pixels past the popup's right edge is still forwarded and keeps the popup open.
    assertTrue(touch(ACTION_MOVE, x + helper.popup.getWidth() + 20, y));
    assertTrue(helper.isShowing());
    assertTrue(touch(ACTION_MOVE, x, y));
    // Moving over the row clicks nothing; the click only comes with ACTION_UP.
    assertTrue(clicked.isEmpty());
    touch(ACTION_UP, x, y);
    assertEquals(List.of(1), clicked);
    assertEquals(1, shown);
    assertFalse(helper.isShowing());
  }

  @Test
  public void disabledViewForwardsNothing() {
    source.setEnabled(false);
    touch(ACTION_DOWN, 10, 10);
    assertFalse(touch(ACTION_MOVE, 10, -50));
    assertFalse(helper.isShowing());
  }
}
