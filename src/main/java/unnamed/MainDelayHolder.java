/*
 * Chooses the MainDelay once at class initialization. It uses the main dispatcher, looked up only
 * when the probe is on, if the dispatcher's delegate is not a MainDelayMarker and the dispatcher
 * implements MainDelay; otherwise it uses DefaultDelays.INSTANCE.
 */
package unnamed;

public final class MainDelayHolder {
    public static final boolean isMainDelayEnabled = Probe.isEnabled("kotlinx.coroutines.main.delay", false);
    public static final MainDelay mainDelay;

    static {
        MainDelay mainDelay1;
        Dispatcher dispatcher;
        if (isMainDelayEnabled && !((dispatcher = MainDispatchers.getDispatcher()).getDelegate() instanceof MainDelayMarker) && dispatcher instanceof MainDelay) {
            mainDelay1 = (MainDelay) dispatcher;
        } else {
            mainDelay1 = DefaultDelays.INSTANCE;
        }
        mainDelay = mainDelay1;
    }
}
