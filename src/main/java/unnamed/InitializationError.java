/*
 * Unchecked Error carrying a message together with an underlying cause.
 */
package unnamed;

public final class InitializationError extends Error {

    public InitializationError(String message, Throwable cause) {
        super(message, cause);
    }

}
