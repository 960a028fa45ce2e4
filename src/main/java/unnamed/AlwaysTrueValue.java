/*
 * Value whose isTrue always returns true; copy hands back this same instance instead of a new one.
 */
package unnamed;

public final class AlwaysTrueValue extends ValueBase implements Valued {
    @Override
    public boolean isTrue() {
        return true;
    }

    @Override
    public AlwaysTrueValue copy() {
        return this;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
