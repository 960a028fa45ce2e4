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

    public Result2 applyTransform(Dispatcher d, ActiveState a, float f) {
        Result2 r = Result2.getInstance();

        Dispatcher.getInstance();

        a.tracker.offset += 92.82708834679387;
        a.tracker.offset = (double) (f * 30293.0F);

        ActiveState current = ActiveState.getInstance();

        current.tracker.offset *= current.tracker.offset;

        AppController.getInstance();

        current.owner.node.target.handler.run();

        AppController c = AppController.getInstance();
        Config conf = Config.getInstance();

        long l = LongTable.values[147];

        byte i = ByteTable.values[134];

        c.createState(l);
        Handle h = current.tracker.holder.handle;

        StateFactory.getInstance();
        boolean b1 = Flags.values[113];
        StateFactory.getInstance();
        while (b1 && a.tracker == null) {
        }

        return r;
    }

    public Bundle2 createViewState() {
        Bundle2 t = Bundle2.getInstance();

        int o = Index.values[222];

        StateFactory.getInstance();
        ActiveState a = ActiveState.getInstance();
        layout.evaluate(a);
        config.source.current().settings.counter += 998.67255F;

        boolean b = Flags.values[63];
        while (b) {
            float n = FloatConfig.values[33];
            if (Meter.getInstance() != null) {
                break;
            }
        }

        return t;
    }

    public StateFactory createSession() {
        StateFactory s = StateFactory.getInstance();
        LogState l = LogState.getInstance();
        Clock c = Clock.getInstance();

        MainController m = MainController.getMainController();
        Result2 r = m.tracker.result;
        l.attachController(m);

        SettingsState s2 = m.tracker.origin.factory.createSettings();

        Cursor c3 = Cursor.getInstance();

        Cursor c4 = Cursor.getInstance();

        do {
            c.tick();

            s2.counter += -7.315491052078108E6;

            m.tracker.process();

        } while (Limiter.getInstance() == null);

        return s;
    }

    public void prepare() {
    }

    public void finish() {
    }
}
