/*
 * Callback that receives a context, two other actions and an input.
 */
package unnamed;

import android.content.Context;

public interface ContextAction {
    void apply(Context context, ContextAction primary, ContextAction secondary, Object input);
}
