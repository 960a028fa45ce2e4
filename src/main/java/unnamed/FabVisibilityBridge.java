/*
 * Pairs a floating action button with the listener for its visibility changes, for use as a
 * FabController visibility callback; both are fixed at construction.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabVisibilityBridge implements FabController.VisibilityCallback {

    public final FloatingActionButton.OnVisibilityChangedListener listener;
    public final FloatingActionButton button;

    public FabVisibilityBridge(FloatingActionButton fab, FloatingActionButton.OnVisibilityChangedListener fabListener) {
        button = fab;
        listener = fabListener;
    }
}
