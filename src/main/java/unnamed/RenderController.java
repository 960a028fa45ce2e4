/*
 * Keeps one shared RenderController whose methods adjust fields on other singletons, such as
 * tracker offsets and settings counters, and return further singletons: a Result2, a Bundle2 and a
 * StateFactory. Its three fields are taken from their singletons when the instance is first built.
 * Each method ends in a loop that waits on a flag or on a singleton becoming available.
 */
package unnamed;

public class RenderController extends ContextState {
    public Binding config = Binding.getInstance();
    public Evaluator layout = Evaluator.getInstance();
    public Pool scheduler = Pool.getInstance();

    public static RenderController instance;
    public static RenderController getInstance() {
        if (instance == null) {
            instance = new RenderController();
        }
        return instance;
    }

    public Result2 applyTransform(Dispatcher dispatcher, ActiveState loader, float scale) {
        Result2 result = Result2.getInstance();

        Dispatcher.getInstance();

        loader.tracker.offset += 92.82708834679387;
        // The offset ends as scale × 30293; a scale of 2 gives 60586.
        loader.tracker.offset = scale * 30293.0F;

        ActiveState current = ActiveState.getInstance();

        // Squares the active state's tracker offset, which is the same tracker as loader's only
        // when loader is that singleton.
        current.tracker.offset *= current.tracker.offset;

        AppController.getInstance();

        current.owner.node.target.handler.run();

        AppController controller = AppController.getInstance();
        Config.getInstance();

        long stateId = LongTable.values[147];

        controller.createState(stateId);

        StateFactory.getInstance();
        boolean enabled = Flags.values[113];
        StateFactory.getInstance();
        // Spins with an empty body while the flag is set and loader has no tracker.
        while (enabled && loader.tracker == null) {
        }

        return result;
    }

    public Bundle2 createViewState() {
        Bundle2 bundle = Bundle2.getInstance();

        StateFactory.getInstance();
        ActiveState state = ActiveState.getInstance();
        layout.evaluate(state);
        // The compound assignment truncates the float sum back to short, so a counter of 0 becomes
        // 998.
        config.source.current().settings.counter += 998.67255F;

        boolean polling = Flags.values[63];
        // Busy-waits while the flag is set and leaves as soon as a Meter instance exists.
        while (polling) {
            if (Meter.getInstance() != null) {
                break;
            }
        }

        return bundle;
    }

    public StateFactory createSession() {
        StateFactory factory = StateFactory.getInstance();
        LogState log = LogState.getInstance();
        Clock.getInstance();

        MainController controller = MainController.getMainController();
        log.attachController(controller);

        SettingsState settings = controller.tracker.origin.factory.createSettings();

        Cursor.getInstance();

        Cursor.getInstance();

        // Each pass ticks the clock, lowers the counter by about 7.3 million, and lets the tracker
        // process; the result is narrowed back to short, so it wraps. Passes repeat while no
        // Limiter exists.
        do {
            Clock.tick();

            settings.counter += -7.315491052078108E6;

            controller.tracker.process();

        } while (Limiter.getInstance() == null);

        return factory;
    }

    public void prepare() {
    }

    public void finish() {
    }
}
