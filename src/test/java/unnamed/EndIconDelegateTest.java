/*
 * Robolectric tests for TextInputLayout end-icon delegates, all sharing the layout's one end-icon
 * view. They cover the password toggle's initial hidden state, toggling by click with the caret
 * kept, watcher registration and cleanup when the end-icon mode changes, custom icon resources,
 * and ClearEndIconDelegate dropping earlier listeners. A further case checks that the visibility
 * listener shows the icon.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndIconDelegateTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final TextInputLayout layout = new TextInputLayout(activity);
  private final CheckableImageButton icon = layout.endIconView;

  /**
   * Hidden means the field has a PasswordTransformationMethod.
   */
  private static boolean hidden(EditText edit) {
    return edit.getTransformationMethod() instanceof PasswordTransformationMethod;
  }

  @Test
  public void passwordToggleHidesTogglesKeepsCaretAndRehidesOnModeChange() {
    EditText edit = new EditText(activity);
    edit.setInputType(128);
    edit.setText("secret");
    layout.addView(edit);
    activity.setContentView(layout);
    // An icon resource of 0 gives the default eye drawable and its description.
    PasswordToggleEndIconDelegate delegate = new PasswordToggleEndIconDelegate(layout, 0);
    delegate.initialize();
    assertTrue(hidden(edit));
    assertEquals(R.drawable.design_password_eye, shadowOf(icon.getDrawable()).getCreatedFromResId());
    assertEquals("Show password", icon.getContentDescription().toString());
    // Toggling keeps the caret at 3.
    edit.setSelection(3);
    icon.performClick();
    assertFalse(hidden(edit));
    assertEquals(3, edit.getSelectionEnd());
    icon.performClick();
    assertTrue(hidden(edit));

    // Calling the attach listener again must leave exactly one registration of the watcher.
    delegate.editTextAttachedListener.onEditTextAttached(layout);
    assertEquals(1, shadowOf(edit).getWatchers().stream().filter(w -> w == delegate.passwordTextWatcher).count());
    icon.performClick();
    // Notifying a change to mode 1 after the text was shown hides it again and removes the watcher
    // once posted work runs.
    layout.endIconChangedListeners.forEach(listener -> listener.onEndIconChanged(layout, 1));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(hidden(edit));
    assertFalse(shadowOf(edit).getWatchers().contains(delegate.passwordTextWatcher));
  }

  @Test
  public void customIconsClearIconDropsListenersAndAnimationShowsIcon() {
    new PasswordToggleEndIconDelegate(layout, android.R.drawable.ic_lock_lock).initialize();
    assertEquals(android.R.drawable.ic_lock_lock, shadowOf(icon.getDrawable()).getCreatedFromResId());
    // ClearEndIconDelegate's initialize drops both the click listener and the long-click listener
    // set earlier.
    layout.setEndIconOnLongClickListener(v -> true);
    new ClearEndIconDelegate(layout, android.R.drawable.ic_delete).initialize();
    assertEquals(android.R.drawable.ic_delete, shadowOf(icon.getDrawable()).getCreatedFromResId());
    assertFalse(icon.hasOnClickListeners());
    assertNull(shadowOf(icon).getOnLongClickListener());
    layout.setEndIconVisible(false);
    // The start of the animation makes the icon visible even though it was set invisible.
    new EndIconVisibilityListener(new ClearEndIconDelegate(layout, 0)).onAnimationStart(null);
    assertEquals(View.VISIBLE, icon.getVisibility());
  }
}
