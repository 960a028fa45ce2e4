/*
 * A lazily created instance that holds the shared Tally, fetched when it is first built.
 */
package unnamed;

public class Ticker {
    public static Ticker instance;
    public Tally node;

    public static Ticker getInstance() {
        if (instance == null) {
            instance = new Ticker();
        }
        return instance;
    }

    public Ticker() {
        this.node = Tally.getInstance();
    }
}
