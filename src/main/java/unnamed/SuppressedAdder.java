/*
 * Rejects a null cause or exception, then attaches exception to cause as a suppressed throwable.
 */
package unnamed;

public class SuppressedAdder extends ExceptionStrategy {
	@Override
	public void addSuppressed(final Throwable cause, final Throwable exception) {
		Checks.requireNonNull(cause, "cause");
		Checks.requireNonNull(exception, "exception");
		cause.addSuppressed(exception);
	}
}
