/*
 * Lazily created singleton with a short code, zero until set.
 */
package unnamed;

public class Level {
    public static Level instance;
    public short code;

    public static Level getInstance() {
        if (instance == null) {
            instance = new Level();
        }
        return instance;
    }
}
