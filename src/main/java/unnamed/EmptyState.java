/*
 * Singleton sentinel whose getContext always throws, so code that uses it in place of a live
 * continuation fails at once; toString returns a fixed label.
 */
package unnamed;

/**
 * Stands in for a continuation that has been released.
 */
public final class EmptyState implements ContinuationRef<Object> {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "EmptyState";
    }
}
