/*
 * An abstract base whose only member asks subclasses for a copy of themselves.
 */
package unnamed;

public abstract class ValueBase {
    public abstract ValueBase copy();
}
