/*
 * Keeps a panel menu's item titles in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a panel's menu, by title.
 */
public class MenuModel {
    /** Receives the menu's events; the delegate takes none yet. */
    public interface Callback {
    }

    /**
     * The list reference is final but its contents can change; clear empties it in place, so
     * anyone holding the list sees the change.
     */
    public final List<CharSequence> items = new ArrayList<>();

    public void clear() {
        items.clear();
    }
}
