/*
 * Offers a lazily shared instance or fresh ones from create; it holds no state and apply does
 * nothing.
 */
package unnamed;

public class KeyState {
    public static KeyState instance;

    public static KeyState getInstance() {
        if (instance == null) {
            instance = new KeyState();
        }
        return instance;
    }

    public static KeyState create() {
        return new KeyState();
    }

    public void apply() {
    }
}
