package unnamed;

public class MainController extends BaseController {
    public Clock settings;
    public ContextState cache;
    public Processor handler;
    public Bundle2 tracker;
    public Buffer2 buffer;
    public static MainController instance;

    public MainController() {
        settings = Clock.getInstance();
        cache = ContextState.getInstance();
        handler = Processor.getProcessor();
        tracker = Bundle2.getInstance();
        buffer = Buffer2.getInstance();
    }

    public Config handleRequest(Env env) {
        KeyState keyState = KeyState.getInstance();
        keyState.apply();
        SingletonState state = env.state;
        short offset = (short) (state.offset - 5745);
        state.offset = offset;
        switch (offset) {
            case 23:
                ServiceLocator.getInstance().run();
                break;
            case 82:
                Coordinator.getInstance().run();
                break;
            case 93:
                state.offset = (short) (offset * 28647);
                break;
        }
        return cache.entry.config;
    }

    public static MainController getMainController() {
        if (instance == null) {
            instance = new MainController();
        }
        return instance;
    }

    public Frame buildFrame() {
        Frame frame = Frame.getInstance();
        frame.state.counter = (short) (frame.state.counter + 8990);
        Recorder.getInstance();
        ComponentRegistry registry = ComponentRegistry.getInstance();
        if (registry == null) {
            throw new NullPointerException();
        }
        ActiveState activeState = ActiveState.getInstance();
        BaseController controller = BaseController.getInstance();
        Env sharedEnv = Env.getInstance();
        Session2 sharedSession = Session2.getInstance();
        controller.attach(sharedEnv, sharedSession);
        LogState.getInstance().attach(Cursor.getInstance());
        Env env = sharedSession.env;
        SingletonState state = env.state;
        short offset = state.offset;
        switch (offset) {
            case 48:
                switch (CharTable.values[72]) {
                    case 'H':
                        state.offset = (short) (offset * 84);
                        break;
                    case '\u000f':
                        Machine machine = sharedSession.machine;
                        machine.factor = sharedEnv.state.offset * machine.factor;
                        break;
                    case '\0':
                        env.refresh();
                        break;
                    case '0':
                        boolean enabled = Flags.values[43];
                        sharedSession.holder.processor = Processor.getProcessor();
                        do {
                            if (!enabled) {
                                break;
                            }
                            Bundle2 bundle = Bundle2.getInstance();
                            Buffer.getInstance();
                            if (bundle == null) {
                                throw new NullPointerException();
                            }
                            Clock.getInstance();
                        } while (LogState.getInstance() == null);
                        break;
                }
                break;
            case 42:
                activeState.state.reset();
                break;
        }
        Buffer2.getInstance();
        Result2 result = Result2.getInstance();
        sharedEnv.apply(sharedSession.machine, result);
        Processor.getProcessor();
        boolean pending = Flags.values[117];
        while (pending) {
            KeyState.getInstance();
            KeyState.getInstance();
            if (ServiceLocator.getInstance() != null) {
                break;
            }
        }
        Session session = frame.state;
        session.counter = (short) (session.counter + 793.78595F);
        session.metrics.entry.amount *= 20714.0;
        return frame;
    }

    public void advance(long amount) {
        settings.adjust(amount);
    }

    public void finish() {
    }
}
