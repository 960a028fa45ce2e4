/*
 * Keeps listeners unique in insertion order; addListener returns false for a duplicate.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenerHost<S> extends BaseHost {
    public final LinkedHashSet<HostListener<S>> listeners = new LinkedHashSet<>();
    public boolean addListener(HostListener<S> listener) {
        return listeners.add(listener);
    }
}
