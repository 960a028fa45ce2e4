/*
 * Lazily created singleton that, when first built, takes the shared Pool and StateMachine as its
 * slot and source.
 */
package unnamed;

public class Binding {
    public static Binding instance;
    public Pool slot;
    public StateMachine source;

    public static Binding getInstance() {
        if (instance == null) {
            instance = new Binding();
        }
        return instance;
    }

    public Binding() {
        this.slot = Pool.getInstance();
        this.source = StateMachine.getInstance();
    }
}
