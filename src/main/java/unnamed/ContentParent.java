package unnamed;

/**
 * The action bar a compat delegate shows its content under.
 */
public abstract class ContentParent {
}
