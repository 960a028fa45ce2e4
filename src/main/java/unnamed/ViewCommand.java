package unnamed;

import android.view.View;

/**
 * A command performed on a view, such as an accessibility dismiss action.
 */
public interface ViewCommand {
    /**
     * @return whether the command was performed
     */
    boolean onDismiss(View v, Arguments event);

    /** Arguments of the command; dismissal takes none. */
    class Arguments {
    }
}
