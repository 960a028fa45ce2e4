/*
 * Keyed context lookup, where one element is itself a context with one entry.
 */
package unnamed;

/**
 * A set of elements, each found by its key.
 */
public interface CoroutineContext {

    Element get(Key key);

    final class Key {
    }

    /**
     * An element is a context of its own that holds only itself.
     */
    interface Element extends CoroutineContext {
        Key getKey();

        @Override
        default Element get(Key key) {
            // Keys are compared by identity, and any other key yields null.
            return getKey() == key ? this : null;
        }
    }
}
