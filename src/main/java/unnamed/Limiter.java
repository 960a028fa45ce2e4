/*
 * Offers a lazily shared instance or fresh ones from create. reset holds no logic, and apply holds
 * none and ignores its cursor.
 */
package unnamed;

public class Limiter {
    public static Limiter instance;

    public static Limiter getInstance() {
        if (instance == null) {
            instance = new Limiter();
        }
        return instance;
    }

    public static Limiter create() {
        return new Limiter();
    }

    public void reset() {
    }

    public void apply(Cursor cursor) {
    }
}
