/*
 * Lazily created singleton that links the shared ResultState, with a float weight that starts at
 * zero.
 */
package unnamed;

public class Gauge {
    public static Gauge instance;
    public ResultState entry;
    public float weight;

    public static Gauge getInstance() {
        if (instance == null) {
            instance = new Gauge();
        }
        return instance;
    }

    public Gauge() {
        this.entry = ResultState.getInstance();
    }
}
