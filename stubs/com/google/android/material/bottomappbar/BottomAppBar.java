// Stand-in for material's BottomAppBar: only the members this project calls, on a Toolbar.
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.widget.Toolbar;

/**
 * Framework Toolbar; material's extends appcompat's.
 */
public class BottomAppBar extends Toolbar {
    /** Menu resource to inflate once the running animation ends; 0 when none. */
    public int pendingMenuResId;

    public BottomAppBar(Context context) {
        super(context);
    }
}
