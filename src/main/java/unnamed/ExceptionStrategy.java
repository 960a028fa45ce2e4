/*
 * Base strategy that drops suppressed exceptions and builds a new plain Presenter on every call.
 */
package unnamed;

public class ExceptionStrategy {

    /**
     * The base strategy keeps no suppressed exceptions.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
    }

    public Presenter createPresenter() {
        return new Presenter();
    }
}
