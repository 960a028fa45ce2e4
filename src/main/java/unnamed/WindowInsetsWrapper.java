/*
 * Holds platform window insets, fixed at construction, and reads their top system-window inset
 * from them.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Wraps the platform's window insets.
 */
public class WindowInsetsWrapper {
    public final WindowInsets insets;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }
}
