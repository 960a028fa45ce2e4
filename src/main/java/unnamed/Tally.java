/*
 * A lazily created instance holding a short count that starts at zero.
 */
package unnamed;

public class Tally {
    public static Tally instance;
    public short count;

    public static Tally getInstance() {
        if (instance == null) {
            instance = new Tally();
        }
        return instance;
    }
}
