/*
 * Adds no members of its own; it is a ValueSource of V under another name.
 */
package unnamed;

public interface ValueSource2<V> extends ValueSource<V> {
    
}
