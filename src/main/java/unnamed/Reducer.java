/*
 * A coroutine context element that accepts continuations through submit. Every implementation
 * reports the one shared DEFAULT key unless it overrides getKey.
 */
package unnamed;

/**
 * The context element that takes back continuations once they are released.
 */
public interface Reducer extends CoroutineContext.Element {
    CoroutineContext.Key DEFAULT = new CoroutineContext.Key();

    void submit(ContinuationRef<?> continuation);

    @Override
    default CoroutineContext.Key getKey() {
        return DEFAULT;
    }
}
