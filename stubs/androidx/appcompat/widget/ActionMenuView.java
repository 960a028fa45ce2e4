// Stand-in for appcompat's ActionMenuView: only the members this project calls, on the framework ActionMenuView.
package androidx.appcompat.widget;

import android.content.Context;

/**
 * Extends the framework view, unlike appcompat's.
 */
public class ActionMenuView extends android.widget.ActionMenuView {
    public ActionMenuView(Context context) {
        super(context);
    }
}
