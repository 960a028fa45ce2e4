/*
 * Makes a TextInputLayout's end icon a checkable eye that shows or hides password text. initialize
 * sets the icon, its description and its click toggle, and registers two layout listeners. The
 * attach listener keeps one text watcher on the field, and the watcher resyncs the checked state
 * before each edit. When the icon mode changes away from mode 1, the field is hidden again and the
 * watcher is removed. Checked always means the text is visible, since every sync uses the negation
 * of isPasswordHidden.
 */
package unnamed;

import android.content.res.Resources;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public final TextWatcher passwordTextWatcher;
    public final TextInputLayout.OnEditTextAttachedListener editTextAttachedListener;
    public final TextInputLayout.OnEndIconChangedListener endIconChangedListener;

    public PasswordToggleEndIconDelegate(TextInputLayout textInputLayout, int endIconDrawableResId) {
        super(textInputLayout, endIconDrawableResId);
        this.passwordTextWatcher = new TextWatcherAdapter() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Resyncs the checked state before each edit, in case the transformation method
                // was changed elsewhere.
                endIconView.setChecked(!isPasswordHidden(PasswordToggleEndIconDelegate.this));
            }
        };
        this.editTextAttachedListener = new TextInputLayout.OnEditTextAttachedListener() {
            @Override
            public void onEditTextAttached(TextInputLayout textInputLayout) {
                EditText editText = textInputLayout.getEditText();
                textInputLayout.setEndIconVisible(true);
                textInputLayout.setEndIconCheckable(true);
                // Checked means visible text, so it is the negation of isPasswordHidden.
                endIconView.setChecked(!isPasswordHidden(PasswordToggleEndIconDelegate.this));
                // Removing before adding keeps exactly one copy of the watcher if the same field
                // is attached again.
                editText.removeTextChangedListener(passwordTextWatcher);
                editText.addTextChangedListener(passwordTextWatcher);
            }
        };
        this.endIconChangedListener = new TextInputLayout.OnEndIconChangedListener() {
            @Override
            public void onEndIconChanged(TextInputLayout textInputLayout, int previousIcon) {
                EditText editText = textInputLayout.getEditText();
                // Acts only when the previous end icon mode was 1, the password toggle, and a
                // field exists. It leaves the text masked for whatever icon replaces the toggle.
                if (editText != null && previousIcon == 1) {
                    final EditText editText1 = editText;
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Removes the watcher from a posted runnable, so removal runs after this
                    // callback returns rather than inside it.
                    editText.post(new Runnable() {
                        @Override
                        public void run() {
                            editText1.removeTextChangedListener(passwordTextWatcher);
                        }
                    });
                }

            }
        };
    }

    @Override
    public void initialize() {
        // A custom icon of 0 falls back to the default eye drawable; any other value is used as the
        // drawable id.
        this.textInputLayout.setEndIconDrawable(this.customEndIcon == 0 ? DrawableIds.design_password_eye : this.customEndIcon);
        TextInputLayout layout = this.textInputLayout;
        Resources resources = layout.getResources();
        int descriptionId = StringIds.password_toggle_content_description;
        layout.setEndIconContentDescription(resources.getText(descriptionId));
        this.textInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText editText = textInputLayout.getEditText();
                if (editText != null) {
                    // Saved because swapping the transformation method can reset the cursor. A
                    // negative value means there is no selection, so nothing is restored.
                    int cursor = editText.getSelectionEnd();
                    // Toggles visibility: hidden text gets no transformation and becomes visible,
                    // and visible text gets the password mask.
                    editText.setTransformationMethod(isPasswordHidden(PasswordToggleEndIconDelegate.this) ? null : PasswordTransformationMethod.getInstance());
                    if (cursor >= 0) {
                        editText.setSelection(cursor);
                    }

                    // Redraws the icon so its checked look follows the new visibility.
                    textInputLayout.refreshEndIconDrawableState();
                }
            }
        });
        // Both listeners are added on each call of initialize.
        this.textInputLayout.addOnEditTextAttachedListener(this.editTextAttachedListener);
        this.textInputLayout.addOnEndIconChangedListener(this.endIconChangedListener);
        EditText editText = this.textInputLayout.getEditText();
        if (editText != null) {
            // Password input types start with their text hidden.
            int passwordInput = 0;
            switch (editText.getInputType()) {
                case InputType.TYPE_NUMBER_VARIATION_PASSWORD:
                case InputType.TYPE_TEXT_VARIATION_PASSWORD:
                case InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD:
                case InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD:
                    // Falls through to default, which applies the mask only when a case above has
                    // set the flag.
                    passwordInput = 1;
                default:
                    if (passwordInput != 0) {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
            }
        }

    }

    /**
     * Returns false when the layout has no edit text, which leaves the icon checked in the callers
     * above.
     */
    public static boolean isPasswordHidden(PasswordToggleEndIconDelegate delegate) {
        EditText editText = delegate.textInputLayout.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }


}
