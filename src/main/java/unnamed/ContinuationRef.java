/*
 * Gives access to the context a continuation runs in.
 */
package unnamed;

public interface ContinuationRef<T> {
    CoroutineContext getContext();
}
