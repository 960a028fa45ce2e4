/*
 * A lazily created instance that fetches and keeps the shared Clock when it is first built.
 */
package unnamed;

public class StateManager {
    public static StateManager instance;
    public Clock clock;

    public static StateManager getInstance() {
        if (instance == null) {
            instance = new StateManager();
        }
        return instance;
    }

    public StateManager() {
        this.clock = Clock.getInstance();
    }
}
