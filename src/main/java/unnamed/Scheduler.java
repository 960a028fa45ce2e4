/*
 * A lazily created instance holding the shared Meter, KeyState and Joint. Its loader stays null
 * until bind sets it, and each bind replaces the last one.
 */
package unnamed;

public class Scheduler {
    public static Scheduler instance;
    public Meter meter;
    public KeyState keyState;
    public Joint joint;
    public ActiveState loader;

    public static Scheduler getInstance() {
        if (instance == null) {
            instance = new Scheduler();
        }
        return instance;
    }

    public Scheduler() {
        this.meter = Meter.getInstance();
        this.keyState = KeyState.getInstance();
        this.joint = Joint.getInstance();
    }

    public void bind(ActiveState loader) {
        this.loader = loader;
    }
}
