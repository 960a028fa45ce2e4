/*
 * Lazily created singleton that, when built, collects the shared Result2, Pool, Gate, Buffer2,
 * Scheduler and Coordinator. The SharedState arrives later through bind. process and apply are
 * empty. createConfig ignores its argument and returns whatever MainController.getMainController
 * yields.
 */
package unnamed;

public class Bundle2 {
    public static Bundle2 instance;
    public Result2 result;
    public Pool slot;
    public Gate entry;
    public Buffer2 data;
    public Scheduler branch;
    public Coordinator origin;
    public SharedState shared;

    public static Bundle2 getInstance() {
        if (instance == null) {
            instance = new Bundle2();
        }
        return instance;
    }

    public Bundle2() {
        this.result = Result2.getInstance();
        this.slot = Pool.getInstance();
        this.entry = Gate.getInstance();
        this.data = Buffer2.getInstance();
        this.branch = Scheduler.getInstance();
        this.origin = Coordinator.getInstance();
    }

    public void process() {
    }

    public void apply(Gauge metrics) {
    }

    public void bind(SharedState shared) {
        this.shared = shared;
    }

    public MainController createConfig(Pool2 settings) {
        return MainController.getMainController();
    }
}
