package unnamed;

/**
 * The single shared MainDelay; the private constructor stops other instances being made.
 */
public final class DefaultDelays implements MainDelay {
    public static final DefaultDelays INSTANCE = new DefaultDelays();

    private DefaultDelays() {
    }
}
