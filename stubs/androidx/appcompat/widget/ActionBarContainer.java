// Stand-in for appcompat's ActionBarContainer: only the members this project calls, on a FrameLayout.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * Unlike appcompat's container, nothing here draws these background fields.
 */
public class ActionBarContainer extends FrameLayout {
    /** Background. */
    public Drawable mBackground;
    /** Stacked background. */
    public Drawable mStackedBackground;
    /** Split background. */
    public Drawable mSplitBackground;
    /** Whether this is the split action bar. */
    public boolean mIsSplit;
    /** Whether a stacked tab bar is shown. */
    public boolean mIsStacked;

    public ActionBarContainer(Context context) {
        super(context);
    }
}
