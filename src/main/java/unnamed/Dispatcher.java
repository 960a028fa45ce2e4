/*
 * Lazily created shared dispatcher that delegates to itself. A dispatcher built with another one
 * forwards to it through getDelegate, as MainDispatchers sets up.
 */
package unnamed;

public class Dispatcher {
    public static Dispatcher instance;

    public static Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }

    // The dispatcher that does the work; a plain dispatcher does it itself.
    public final Dispatcher delegate;

    public Dispatcher() {
        this.delegate = this;
    }

    /**
     * A null delegate is stored as it is.
     */
    public Dispatcher(Dispatcher delegate) {
        this.delegate = delegate;
    }

    public Dispatcher getDelegate() {
        return delegate;
    }
}
