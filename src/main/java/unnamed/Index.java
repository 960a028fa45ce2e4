/*
 * Lazily created singleton holding the shared Coordinator, plus a static table of 223 ints that
 * does not belong to any instance.
 */
package unnamed;

public class Index {
    public static Index instance;
    public static int[] values = new int[223];
    public Coordinator handler;

    public static Index getInstance() {
        if (instance == null) {
            instance = new Index();
        }
        return instance;
    }

    public Index() {
        this.handler = Coordinator.getInstance();
    }
}
