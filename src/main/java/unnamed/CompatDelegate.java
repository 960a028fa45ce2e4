/*
 * Abstract delegate whose two onCreateView overloads, with and without a parent view, return null
 * for every name; a subclass can override them to supply views.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the app-compat delegate. As the layout inflater's factory it creates no views of its own:
 * the inflater then creates them as usual.
 */
public abstract class CompatDelegate {
    /**
     * The parent is ignored along with everything else.
     */
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return null;
    }

    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
