/*
 * Finishes a bottom app bar menu animation. When the animation ends without being cancelled, any
 * pending menu resource is first inflated into the bar. An ActionMenuViewRunnable then updates the
 * menu view using the stored resource id and animate flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final ActionMenuView menuView;
    public final int menuResId;
    public final BottomAppBar bar;
    public final boolean shouldAnimate;

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator calls onAnimationEnd after onAnimationCancel as well, so the flag set on cancel
        // is what stops the menu update.
        if (!this.cancelled) {
            boolean menuReplaced;
            if (this.bar.pendingMenuResId != 0) {
                menuReplaced = true;
            } else {
                menuReplaced = false;
            }

            BottomAppBar bar = this.bar;
            int pendingMenuResId = bar.pendingMenuResId;
            // A pendingMenuResId of 0 means no menu is waiting; it is reset to 0 before inflating,
            // so a later end does not inflate the same menu again.
            if (pendingMenuResId != 0) {
                bar.pendingMenuResId = 0;
                bar.getMenu().clear();
                bar.inflateMenu(pendingMenuResId);
            }
            ActionMenuViewRunnable update = new ActionMenuViewRunnable(this.bar, this.menuView, this.menuResId,
                    this.shouldAnimate);
            // Wait for the new menu to be laid out before updating the view.
            if (menuReplaced) {
                this.menuView.post(update);
            } else {
                // When the old menu was kept, nothing needs laying out, so the update runs at
                // once.
                update.run();
            }
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    public BottomAppBarAnimatorListener(BottomAppBar bar, ActionMenuView menuView, int menuResId, boolean shouldAnimate) {
        this.bar = bar;
        this.menuView = menuView;
        this.menuResId = menuResId;
        this.shouldAnimate = shouldAnimate;
    }
}
