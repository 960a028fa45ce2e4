/*
 * A lazily created instance whose dispose method has an empty body, so calling it has no effect.
 */
package unnamed;

public class Recorder {
    public static Recorder instance;

    public static Recorder getInstance() {
        if (instance == null) {
            instance = new Recorder();
        }
        return instance;
    }

    public void dispose() {
    }
}
