package unnamed;

/**
 * An owner of a UI component's lifecycle-bound parts.
 */
public interface ComponentOwner {
}
