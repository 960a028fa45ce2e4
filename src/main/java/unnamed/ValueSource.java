/*
 * A generic interface for something that reports an int value and can be cleared.
 */
package unnamed;

public interface ValueSource<V> {
    int getValue();

    void clear();
}
