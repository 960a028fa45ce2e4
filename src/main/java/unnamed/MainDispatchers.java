/*
 * Holds the process's main dispatcher, created lazily on first request and reused afterwards;
 * assigning the public field directly replaces it.
 */
package unnamed;

public final class MainDispatchers {
    public static Dispatcher dispatcher;

    /**
     * The main dispatcher; until one is installed, a stand-in that hands on to the
     * {@link MainDelayMarker}, i.e. one without a delay of its own.
     */
    public static Dispatcher getDispatcher() {
        // Not synchronized, so two threads calling this at once can each create a dispatcher.
        if (dispatcher == null) {
            dispatcher = new Dispatcher(new MainDelayMarker());
        }
        return dispatcher;
    }
}
