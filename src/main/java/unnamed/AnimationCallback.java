/*
 * Two-method listener for the start and the end of an animation.
 */
package unnamed;

/** Told when an animation starts and when it ends. */
public interface AnimationCallback {
  void onStart();

  void onEnd();
}
