// Stand-in for appcompat's ActionBarContainer: only the members this project calls, on a FrameLayout.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class ActionBarContainer extends FrameLayout {
    /** Background. */
    public Drawable h;
    /** Stacked background. */
    public Drawable i;
    /** Split background. */
    public Drawable j;
    /** Whether this is the split action bar. */
    public boolean k;
    /** Whether a stacked tab bar is shown. */
    public boolean l;

    public ActionBarContainer(Context context) {
        super(context);
    }
}
