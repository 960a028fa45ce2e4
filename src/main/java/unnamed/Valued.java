/*
 * A one-method interface that reports a boolean.
 */
package unnamed;

public interface Valued {
    boolean isTrue();
}
