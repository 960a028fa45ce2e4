/*
 * Wraps a fixed int for ValueSource; clear does nothing, so getValue always returns the
 * constructor value.
 */
package unnamed;

public final class IntHolder implements ValueSource {

    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void clear() {
    }
}
