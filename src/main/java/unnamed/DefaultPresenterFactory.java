/*
 * Each createPresenter call returns a new DefaultPresenter, never a shared one.
 */
package unnamed;

public class DefaultPresenterFactory extends SuppressedAdder {
@Override
public Presenter createPresenter() {
return new DefaultPresenter();
}
}
