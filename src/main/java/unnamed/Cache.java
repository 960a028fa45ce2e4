/*
 * Lazily created singleton that ties together the shared LogState and Tally, fetched once when it
 * is first built.
 */
package unnamed;

public class Cache {
    public static Cache instance;
    public LogState log;
    public Tally tally;

    public static Cache getInstance() {
        if (instance == null) {
            instance = new Cache();
        }
        return instance;
    }

    public Cache() {
        this.log = LogState.getInstance();
        this.tally = Tally.getInstance();
    }
}
