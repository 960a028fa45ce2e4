package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Wraps an instance of {@link AnimationCallback} in a functional subclass of {@link AnimatorListenerAdapter}. */
public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
  public final AnimationCallback callback;

  public AnimatorCallbackAdapter(AnimationCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    callback.onEnd();
  }

  @Override
  public void onAnimationStart(Animator animation) {
    callback.onStart();
  }
}
