/*
 * A lazily created instance that holds the shared Cache and Scheduler, fetched once when it is
 * first built.
 */
package unnamed;

public class Pool2 {
    public static Pool2 instance;
    public Cache store;
    public Scheduler target;

    public static Pool2 getInstance() {
        if (instance == null) {
            instance = new Pool2();
        }
        return instance;
    }

    public Pool2() {
        this.store = Cache.getInstance();
        this.target = Scheduler.getInstance();
    }
}
