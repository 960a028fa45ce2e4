/*
 * A lazily created instance holding the shared Monitor and KeyState. Its loader starts null and is
 * set only by bind, which replaces any earlier loader.
 */
package unnamed;

public class Relay {
    public static Relay instance;
    public Monitor node;
    public KeyState keyState;
    public ActiveState loader;

    public static Relay getInstance() {
        if (instance == null) {
            instance = new Relay();
        }
        return instance;
    }

    public Relay() {
        this.node = Monitor.getInstance();
        this.keyState = KeyState.getInstance();
    }

    public void bind(ActiveState loader) {
        this.loader = loader;
    }
}
