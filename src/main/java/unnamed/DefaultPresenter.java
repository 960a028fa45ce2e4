/*
 * Presenter subclass that adds nothing of its own.
 */
package unnamed;

public class DefaultPresenter extends Presenter {
}
