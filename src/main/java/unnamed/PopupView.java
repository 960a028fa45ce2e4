/*
 * A ListView that another view can drive by forwarding touch events to it.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * The list shown by a {@link PopupHelper}; it takes touches forwarded from the view that opened it.
 */
public class PopupView extends ListView {
    public PopupView(Context context) {
        super(context);
    }

    /**
     * Handles a touch forwarded in this view's coordinates: the row under the pointer is clicked on
     * ACTION_UP; a touch over no row is still handled and clicks nothing.
     *
     * @return false when the pointer is missing or the gesture is cancelled, true otherwise
     */
    public boolean forwardTouch(MotionEvent event, int pointerId) {
        final int pointerIndex = event.findPointerIndex(pointerId);
        final int action = event.getActionMasked();
        if (pointerIndex < 0 || action == MotionEvent.ACTION_CANCEL) {
            return false;
        }
        // The row is found from the tracked pointer's own coordinates, so a multi-touch event
        // follows the given pointer rather than whichever pointer came first.
        final int position = pointToPosition((int) event.getX(pointerIndex), (int) event.getY(pointerIndex));
        if (action == MotionEvent.ACTION_UP && position != INVALID_POSITION) {
            // getChildAt takes an index among the visible rows only, hence the subtraction: with
            // row 10 first on screen, position 12 is child 2.
            performItemClick(getChildAt(position - getFirstVisiblePosition()), position, getItemIdAtPosition(position));
        }
        return true;
    }
}
