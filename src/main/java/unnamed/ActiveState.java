/*
 * Lazily created process-wide holder that, when first built, takes the shared Limiter, Tracker,
 * Pipeline, Gate and Buffer. The network field stays null until attach sets it. update and refresh
 * do nothing.
 */
package unnamed;

public class ActiveState {
    public static ActiveState instance;
    public Limiter state;
    public Tracker tracker;
    public Pipeline owner;
    public Gate config;
    public Buffer data;
    public NetworkState network;

    /**
     * Not synchronized: two threads calling this at the same moment can each build an instance.
     */
    public static ActiveState getInstance() {
        if (instance == null) {
            instance = new ActiveState();
        }
        return instance;
    }

    public ActiveState() {
        this.state = Limiter.getInstance();
        this.tracker = Tracker.getInstance();
        this.owner = Pipeline.getInstance();
        this.config = Gate.getInstance();
        this.data = Buffer.getInstance();
    }

    public void update() {
    }

    public Frame getFrame() {
        return Frame.getInstance();
    }

    public void refresh() {
    }

    public void attach(NetworkState network) {
        this.network = network;
    }
}
