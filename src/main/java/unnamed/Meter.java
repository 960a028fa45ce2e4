/*
 * Lazily created singleton with a count and a link to the shared Recorder; the static advance
 * increments the shared instance's count.
 */
package unnamed;

public class Meter {
    public static Meter instance;
    public Recorder child;
    public int count;

    public static Meter getInstance() {
        if (instance == null) {
            instance = new Meter();
        }
        return instance;
    }

    public Meter() {
        this.child = Recorder.getInstance();
    }

    public Meter resolve(Env env) {
        // Ignores env and returns the shared instance, which need not be this one.
        return getInstance();
    }

    public static void advance() {
        getInstance().count += 1;
    }
}
