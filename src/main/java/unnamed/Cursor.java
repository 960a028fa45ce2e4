/*
 * Lazily created singleton holding a position and a scale, both zero until set; it has only the
 * implicit constructor.
 */
package unnamed;

public class Cursor {
    public static Cursor instance;
    public int position;
    public float scale;

    public static Cursor getInstance() {
        if (instance == null) {
            instance = new Cursor();
        }
        return instance;
    }
}
