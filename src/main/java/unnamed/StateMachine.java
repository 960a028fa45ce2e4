/*
 * A lazily created instance with weight and offset fields that start at zero; current returns the
 * shared Frame on every call rather than storing it.
 */
package unnamed;

public class StateMachine {
    public static StateMachine instance;
    public float weight;
    public float offset;

    public static StateMachine getInstance() {
        if (instance == null) {
            instance = new StateMachine();
        }
        return instance;
    }

    public Frame current() {
        return Frame.getInstance();
    }
}
