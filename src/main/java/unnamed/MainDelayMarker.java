package unnamed;

/**
 * Internal MainDelay marker. It is used in {@link MainDelayHolder} to figure out whether
 * the actual main dispatcher supports delay.
 */
public final class MainDelayMarker extends Dispatcher implements MainDelay {
}
