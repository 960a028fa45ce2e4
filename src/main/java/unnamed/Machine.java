/*
 * Lazily created singleton holding the shared Pool2 and a factor that is zero by default.
 */
package unnamed;

public class Machine {
    public static Machine instance;
    public float factor;
    public Pool2 route;

    public static Machine getInstance() {
        if (instance == null) {
            instance = new Machine();
        }
        return instance;
    }

    public Machine() {
        this.route = Pool2.getInstance();
    }

    public float measure(Session2 session) {
        // Scales the session counter's count by factor; for example 1.5 times 4 gives 6.0. A null
        // session or counter throws a NullPointerException.
        return factor * session.counter.count;
    }
}
