/*
 * Disposable callback that receives a throwable and returns a boolean.
 */
package unnamed;

public interface ErrorHandler extends Disposable {
    boolean handleError(Throwable root);
}
