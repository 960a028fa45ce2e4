/*
 * Resolves an object to its UnwrappedState: a WrapperState with a non-null target yields that
 * target, and anything else is cast to UnwrappedState directly.
 */
package unnamed;

public final class ResultUnwrapper {

    public static final UnwrappedState unwrap(Object ctx) {
        WrapperState wrapper = (!(ctx instanceof WrapperState)) ? null : (WrapperState) ctx;
        UnwrappedState root = (wrapper != null ? wrapper.target :
                null);
        if ( root == null ) {
            root = (UnwrappedState) ctx;
        }
        return root;
    }

    public static final Object conditionFalse = new FalseConditionState("CONDITION_FALSE");

}
