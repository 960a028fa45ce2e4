package unnamed;

/**
 * Marks a dispatcher that can schedule delayed work.
 */
public interface MainDelay {
}
