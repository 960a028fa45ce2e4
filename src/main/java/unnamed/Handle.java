/*
 * Provides one shared Handle implementation with no members through getInstance.
 */
package unnamed;

public interface Handle {
    Handle SHARED = new Handle() {
    };

    static Handle getInstance() {
        return SHARED;
    }
}
