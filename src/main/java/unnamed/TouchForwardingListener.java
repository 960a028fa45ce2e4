package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * Abstract class that forwards touches from a {@link View} to the popup of a
 * {@link PopupHelper} and hides the popup when needed.
 */
public abstract class TouchForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {

   public final View view;
   public final float touchSlop;
   public final int tapTimeout;
   public final int longPressTimeout;
   public final int[] tempLocation = new int[2];
   public Runnable tapRunnable;
   public Runnable pendingCheck;
   public int activePointerId;
   public boolean longPressed;

   public TouchForwardingListener(final View src) {
      view = src;
      src.setLongClickable(true);
      src.addOnAttachStateChangeListener(this);
      touchSlop = ViewConfiguration.get(src.getContext()).getScaledTouchSlop();
      tapTimeout = ViewConfiguration.getTapTimeout();
      // The forward delay is the midpoint of the tap and long-press timeouts, e.g. 100 and 500 ms
      // give 300 ms.
      longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
   }

   /**
    * Removes whichever runnables exist; both are still null until the first down event creates
    * them.
    */
   public final void cancelPending() {
      if (tapRunnable != null) {
         view.removeCallbacks(tapRunnable);
      }
      if (pendingCheck != null) {
         view.removeCallbacks(pendingCheck);
      }
   }

   /**
    * Returns the popup helper that the listener is anchored to.
    *
    * @return popup helper that the listener is anchored to
    */
   public abstract PopupHelper getPopupHelper();

   /**
    * Called when forwarding should start and the popup should be shown.
    *
    * @return true if forwarding should start, false otherwise
    */
   public abstract boolean showPopup();

   /**
    * Called when forwarding stops; hides the popup if it is showing.
    *
    * @return true to stop forwarding
    */
   public boolean dismissPopup() {
      final PopupHelper helper = getPopupHelper();
      if (helper != null && helper.isShowing()) {
         helper.dismiss();
      }
      return true;
   }

   @Override
   public void onViewAttachedToWindow(View v) {
   }

   @Override
   public void onViewDetachedFromWindow(View v) {
      // Detaching ends forwarding and drops the pending disallow-intercept check.
      longPressed = false;
      activePointerId = MotionEvent.INVALID_POINTER_ID;
      if (pendingCheck != null) {
         view.removeCallbacks(pendingCheck);
      }
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      // Kept so the event that ends forwarding is still reported as consumed.
      final boolean wasLongPressed = longPressed;
      boolean isLongPressed;

      if (wasLongPressed) {
         // Forward events to the popup view.
         final View src = view;
         final PopupHelper helper = getPopupHelper();
         boolean handled;
         if (helper != null && helper.isShowing()) {
            final PopupView popup = (PopupView) helper.getPopup();
            if (popup != null && popup.isShown()) {
               // Convert event to popup-local coordinates.
               final MotionEvent popupEvent = MotionEvent.obtainNoHistory(event);
               final int[] tempLocation = this.tempLocation;
               // Shift into screen space and then into popup space, e.g. source at 100 and popup
               // at 40 turn x 10 into 70.
               src.getLocationOnScreen(tempLocation);
               popupEvent.offsetLocation(tempLocation[0], tempLocation[1]);
               popup.getLocationOnScreen(tempLocation);
               popupEvent.offsetLocation(-tempLocation[0], -tempLocation[1]);
               // Forward converted event to popup, and detect if the
               // event was handled.
               final boolean forwarded = popup.forwardTouch(popupEvent, activePointerId);
               popupEvent.recycle();
               final int action = event.getActionMasked();
               // Up and cancel end forwarding even when the popup handled them.
               final boolean keepListening = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
               handled = forwarded && keepListening;
            } else {
               handled = false;
            }
         } else {
            handled = false;
         }
         // Forwarding continues if the popup handled the event or if dismissPopup returns false.
         isLongPressed = handled || !dismissPopup();
      } else {
         // Check whether we should start forwarding events.
         final View src = this.view;
         boolean startForwarding;
         if (src.isEnabled()) {
            switch (event.getActionMasked()) {
               case MotionEvent.ACTION_DOWN:
                  // Only the first pointer down is tracked for the slop check below.
                  activePointerId = event.getPointerId(0);
                  if (pendingCheck == null) {
                     pendingCheck = new DisallowInterceptRunnable();
                  }
                  // The disallow-intercept check fires at tapTimeout, before the long-press
                  // runnable at the later midpoint delay.
                  src.postDelayed(pendingCheck, tapTimeout);
                  if (tapRunnable == null) {
                     tapRunnable = new LongPressRunnable();
                  }
                  src.postDelayed(tapRunnable, longPressTimeout);
                  startForwarding = false;
                  break;
               case MotionEvent.ACTION_MOVE:
                  final int pointerIndex = event.findPointerIndex(activePointerId);
                  if (pointerIndex >= 0) {
                     final float x = event.getX(pointerIndex);
                     final float y = event.getY(pointerIndex);
                     final float touchSlop = this.touchSlop;
                     // Inside the view grown by touchSlop on each side, e.g. width 200 and slop 8
                     // keep x from -8 up to but not including 208.
                     final boolean holdingDown = x >= -touchSlop && y >= -touchSlop && x < src.getRight() - src.getLeft() + touchSlop && y < src.getBottom() - src.getTop() + touchSlop;
                     // Dragging out of that region starts forwarding at once without waiting for
                     // the long press.
                     if (!holdingDown) {
                        cancelPending();
                        src.getParent().requestDisallowInterceptTouchEvent(true);
                        startForwarding = true;
                     } else {
                        startForwarding = false;
                     }
                  } else {
                     startForwarding = false;
                  }
                  break;
               case MotionEvent.ACTION_CANCEL:
                  cancelPending();
                  startForwarding = false;
                  break;
               case MotionEvent.ACTION_UP:
                  cancelPending();
                  startForwarding = false;
                  break;
               default:
                  startForwarding = false;
            }
         } else {
            startForwarding = false;
         }

         // showPopup is called only when forwarding should start.
         isLongPressed = startForwarding && showPopup();
         if (isLongPressed) {
            // Make sure we cancel any ongoing source event stream.
            final long now = SystemClock.uptimeMillis();
            // A synthetic cancel ends the source view's own press handling so it does not also act
            // on this gesture.
            final MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
            view.onTouchEvent(cancel);
            cancel.recycle();
         }
      }

      longPressed = isLongPressed;
      return isLongPressed || wasLongPressed;
   }

   public class DisallowInterceptRunnable implements Runnable {
      @Override
      public void run() {
         final ViewParent parent = view.getParent();
         if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
         }
      }
   }

   public class LongPressRunnable implements Runnable {
      @Override
      public void run() {
         cancelPending();
         final View src = view;
         // The constructor marks the source long-clickable, so this returns early unless that flag
         // is cleared later.
         if (!src.isEnabled() || src.isLongClickable()) {
            // Ignore long-press if the view is disabled or has its own
            // handler.
            return;
         }

         if (!showPopup()) {
            return;
         }

         // Keep the parent from intercepting the rest of the gesture.
         src.getParent().requestDisallowInterceptTouchEvent(true);

         // Make sure we cancel any ongoing source event stream.
         final long now = SystemClock.uptimeMillis();
         final MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
         src.onTouchEvent(cancel);
         cancel.recycle();

         // Set only after the popup was shown, so the next touch event is forwarded.
         longPressed = true;
      }
   }
}
