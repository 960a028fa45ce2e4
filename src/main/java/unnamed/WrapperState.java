/*
 * The target is set once in the constructor and cannot be reassigned afterwards.
 */
package unnamed;

/**
 * Wraps the state it was made for; {@link ResultUnwrapper#unwrap} hands that target back.
 */
public final class WrapperState {
    public final UnwrappedState target;

    public WrapperState(UnwrappedState target) {
        this.target = target;
    }
}
