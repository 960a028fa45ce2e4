/*
 * Base for setting up a TextInputLayout's end icon in one mode. The constructor captures the
 * layout's end icon button, so a subclass's initialize works on that same view; each subclass must
 * implement initialize.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Sets up the end icon of a {@link TextInputLayout} for one end icon mode.
 */
public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;
    /** Drawable id to use for the end icon; 0 means the mode's default. */
    public final int customEndIcon;

    public EndIconDelegate(TextInputLayout textInputLayout, int customEndIcon) {
        this.textInputLayout = textInputLayout;
        this.customEndIcon = customEndIcon;
        // Read once at construction; if the layout's field changes later, this delegate does not
        // see it.
        this.endIconView = textInputLayout.endIconView;
    }

    public abstract void initialize();
}
