/*
 * Lazily created singleton holding the shared Pipeline as root. getTracker returns the shared
 * Tracker rather than a stored field, and refresh does nothing.
 */
package unnamed;

public class NetworkState {
    public static NetworkState instance;
    public Pipeline root;

    public static NetworkState getInstance() {
        if (instance == null) {
            instance = new NetworkState();
        }
        return instance;
    }

    public NetworkState() {
        this.root = Pipeline.getInstance();
    }

    public void refresh() {
    }

    public Tracker getTracker() {
        return Tracker.getInstance();
    }
}
