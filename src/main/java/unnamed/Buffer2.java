/*
 * Lazily created singleton whose node and child both hold the one shared Gate returned by
 * Gate.getInstance.
 */
package unnamed;

public class Buffer2 {
    public static Buffer2 instance;
    public Gate node;
    public Gate child;

    public static Buffer2 getInstance() {
        if (instance == null) {
            instance = new Buffer2();
        }
        return instance;
    }

    public Buffer2() {
        this.node = Gate.getInstance();
        this.child = Gate.getInstance();
    }
}
