/*
 * Lazily created singleton linking the shared Binding and Coordinator; building it first also
 * builds Binding, Pool and StateMachine if they do not exist yet.
 */
package unnamed;

public class Joint {
    public static Joint instance;
    public Binding binding;
    public Coordinator target;

    public static Joint getInstance() {
        if (instance == null) {
            instance = new Joint();
        }
        return instance;
    }

    public Joint() {
        this.binding = Binding.getInstance();
        this.target = Coordinator.getInstance();
    }
}
