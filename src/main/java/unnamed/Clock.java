/*
 * Lazily created singleton holding a boxed Long that starts at zero. tick adds one to the shared
 * instance; adjust adds any amount, including a negative one.
 */
package unnamed;

public class Clock {
    public static Clock instance;
    public Long value;

    public static Clock getInstance() {
        if (instance == null) {
            instance = new Clock();
        }
        return instance;
    }

    public Clock() {
        this.value = 0L;
    }

    public void adjust(long amount) {
        // The value is unboxed and boxed again on each update; a long overflow wraps around.
        value += amount;
    }

    public static void tick() {
        getInstance().value += 1;
    }
}
