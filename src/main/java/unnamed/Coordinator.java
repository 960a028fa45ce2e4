/*
 * Lazily created singleton whose provider and factory both hold the one shared Resolver; run does
 * nothing.
 */
package unnamed;

public class Coordinator {
    public static Coordinator instance;
    public Resolver provider;
    public Resolver factory;

    public static Coordinator getInstance() {
        if (instance == null) {
            instance = new Coordinator();
        }
        return instance;
    }

    public Coordinator() {
        this.provider = Resolver.getInstance();
        this.factory = Resolver.getInstance();
    }

    public void run() {
    }
}
