/*
 * Static helpers for equality that tolerates nulls and for failing fast with a
 * NullPointerException on null arguments.
 */
package unnamed;

public final class Checks {

    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal. With a null first argument, equals is never called, so no
        // NullPointerException arises.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void requireNonNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
