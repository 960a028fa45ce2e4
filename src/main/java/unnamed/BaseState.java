/*
 * Abstract continuation reference whose release hook does nothing by default; getContext is left
 * to subclasses.
 */
package unnamed;

public abstract class BaseState implements ContinuationRef<Object> {

    /**
     * Releases the continuation this state holds; a plain state holds none.
     */
    public void release() {
    }
}
