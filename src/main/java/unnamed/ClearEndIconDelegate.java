/*
 * Configures the end icon to show the custom icon with no click or long-click behaviour.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class ClearEndIconDelegate extends EndIconDelegate {
    public ClearEndIconDelegate(TextInputLayout textInputLayout, int endIconMode) {
        super(textInputLayout, endIconMode);
    }

    @Override
    public void initialize() {
        this.textInputLayout.setEndIconDrawable(this.customEndIcon);
        TextInputLayout layout = this.textInputLayout;
        // Null listeners clear any handlers that an earlier end icon mode left on the layout.
        layout.setEndIconOnClickListener(null);
        layout.setEndIconOnLongClickListener(null);
    }
}
