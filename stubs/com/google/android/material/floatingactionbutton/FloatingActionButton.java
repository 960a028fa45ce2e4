// Stand-in for material's FloatingActionButton: only the members this project calls, on an ImageButton.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

/**
 * Listener lacks material's onShown and onHidden callbacks.
 */
public class FloatingActionButton extends ImageButton {
    /** Listener for the button being shown or hidden. */
    public abstract static class OnVisibilityChangedListener {
    }

    public FloatingActionButton(Context context) {
        super(context);
    }
}
