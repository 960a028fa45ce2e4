/*
 * A lazily created instance holding the shared Pipeline and Level, fetched once in its
 * constructor.
 */
package unnamed;

public class SharedState {
    public static SharedState instance;
    public Pipeline core;
    public Level info;

    public static SharedState getInstance() {
        if (instance == null) {
            instance = new SharedState();
        }
        return instance;
    }

    public SharedState() {
        this.core = Pipeline.getInstance();
        this.info = Level.getInstance();
    }
}
