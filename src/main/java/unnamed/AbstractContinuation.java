/*
 * Releases a held continuation by submitting it to the context's Reducer element, then parks the
 * slot on the shared empty state; getContext requires context to be set.
 */
package unnamed;

public abstract class AbstractContinuation extends BaseState {
    public transient ContinuationRef<Object> continuation;
    public CoroutineContext context;

    @Override
    public void release() {
        ContinuationRef<Object> c = this.continuation;
        // A null slot or one pointing back at this object is not submitted, but the slot is still
        // reset below, so a repeated release submits nothing.
        if ( c != null && c != this ) {
            CoroutineContext context1 = this.context;
            Checks.checkNotNull(context1);
            CoroutineContext.Element contEl = context1.get(Reducer.DEFAULT);
            Checks.checkNotNull(contEl);

            ((Reducer) contEl)
                    .submit(c);
        }
        this.continuation =
                EmptyState.INSTANCE;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context1 = this.context;
        Checks.checkNotNull(context1);
        return context1;
    }
}
