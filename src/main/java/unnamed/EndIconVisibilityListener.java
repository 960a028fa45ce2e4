/*
 * Shows the end icon of the owner's text input layout as soon as an animation starts, so the icon
 * stays visible for the whole animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class EndIconVisibilityListener extends AnimatorListenerAdapter {
    public final EndIconDelegate owner;

    public EndIconVisibilityListener(EndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.textInputLayout.setEndIconVisible(true);
    }
}
