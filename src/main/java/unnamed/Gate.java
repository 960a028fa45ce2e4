/*
 * Lazily created singleton holding a boxed Double that starts at 0.0 rather than null.
 */
package unnamed;

public class Gate {
    public static Gate instance;
    public Double value;

    public static Gate getInstance() {
        if (instance == null) {
            instance = new Gate();
        }
        return instance;
    }

    public Gate() {
        this.value = 0.0;
    }
}
