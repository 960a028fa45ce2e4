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
     * ACTION_UP.
     *
     * @return true while the pointer is over a row, false otherwise or when the gesture is cancelled
     */
    public boolean forwardTouch(MotionEvent event, int pointerId) {
        final int pointerIndex = event.findPointerIndex(pointerId);
        final int action = event.getActionMasked();
        if (pointerIndex < 0 || action == MotionEvent.ACTION_CANCEL) {
            return false;
        }
        final int position = pointToPosition((int) event.getX(pointerIndex), (int) event.getY(pointerIndex));
        if (position == INVALID_POSITION) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            performItemClick(getChildAt(position - getFirstVisiblePosition()), position, getItemIdAtPosition(position));
        }
        return true;
    }
}
