/*
 * Iterable that adds no members of its own.
 */
package unnamed;

public interface IterableSource<T> extends Iterable<T> {
}
