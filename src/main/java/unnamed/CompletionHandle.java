/*
 * Disposable marker interface that adds no methods.
 */
package unnamed;

public interface CompletionHandle extends Disposable {
}
