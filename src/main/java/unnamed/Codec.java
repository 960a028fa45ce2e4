/*
 * Offers a lazily created shared instance or fresh ones from create. Every instance's payload is
 * the instance itself, and its child is the shared Buffer2.
 */
package unnamed;

public class Codec {
    public static Codec instance;
    public Codec payload;
    public Buffer2 child;

    public static Codec getInstance() {
        if (instance == null) {
            instance = new Codec();
        }
        return instance;
    }

    public static Codec create() {
        return new Codec();
    }

    public Codec() {
        this.payload = this;
        this.child = Buffer2.getInstance();
    }
}
