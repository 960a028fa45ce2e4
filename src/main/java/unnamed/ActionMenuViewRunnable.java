/*
 * Computes and applies a horizontal translation for a bottom app bar's menu view each time it
 * runs. The four fields are fixed at construction. The bar's width and the menu's left and right
 * edges are read at run time, so they must already reflect a layout pass for the result to mean
 * anything. Every run overwrites any earlier translation.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Places a bottom app bar's menu view for the FAB alignment: with the FAB attached at the end
 * (mode 1) the menu moves to the bar's start edge, otherwise it stays where the bar laid it out.
 * {@link BottomAppBarAnimatorListener} hands over the target mode and attachment as its
 * {@code menuResId} and {@code shouldAnimate}.
 */
public class ActionMenuViewRunnable implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int fabAlignmentMode;
    public final boolean fabAttached;

    public ActionMenuViewRunnable(BottomAppBar bar, ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached) {
        this.bar = bar;
        this.menuView = menuView;
        this.fabAlignmentMode = fabAlignmentMode;
        this.fabAttached = fabAttached;
    }

    @Override
    public void run() {
        // Zero is the default, so any other mode, or a detached FAB, puts the menu back at its
        // laid-out spot.
        int translationX = 0;
        if (fabAlignmentMode == 1 && fabAttached) {
            // Right-to-left bars start at their right edge.
            boolean rtl = bar.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // Example: left to right with the menu's left edge at 200 gives -200, which moves it
            // to 0. Right to left with a bar 1080 wide and the menu's right edge at 900 gives
            // +180, which moves that edge to 1080.
            translationX = rtl ? bar.getWidth() - menuView.getRight() : -menuView.getLeft();
        }
        menuView.setTranslationX(translationX);
    }
}
