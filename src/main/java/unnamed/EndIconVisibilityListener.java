package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class EndIconVisibilityListener extends AnimatorListenerAdapter {
    public final EndIconHelper owner;

    public EndIconVisibilityListener(EndIconHelper o) {
        owner = o;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.layout.setEndIconVisible(true);
    }
}
