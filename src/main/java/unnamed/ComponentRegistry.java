/*
 * Lazily creates a single registry whose methods drive other singletons through fixed call
 * sequences. initialize runs the Tracker overload of loadState first. When flag 110 is set, it
 * then attaches the network state to the active state. It finishes by passing the error service
 * and bundle to the evaluator. Both loadState overloads, and the inner loop of createTransaction,
 * repeat until a shared field or lookup result becomes non-null.
 */
package unnamed;

public class ComponentRegistry {
    public static ComponentRegistry instance = null;

    public ComponentRegistry() {
    }

    /**
     * Shifts the tracker's clock by 3907 before reading the bundle. When flag 58 is true, it does
     * not return until the bundle entry's value is non-null.
     */
    public ServiceLocator loadState(Tracker tracker) {
        ServiceLocator proxy = ServiceLocator.getInstance();
        tracker.state.clock.adjust(3907L);
        Bundle2 bundle = Bundle2.getInstance();
        boolean enabled = BooleanTable.values[58];

        while (enabled && bundle.entry.value == null) {
        }

        return proxy;
    }


    public AppController createTransaction(Session2 source, int count) {
        AppController session = AppController.getInstance();
        StateMachine stateMachine = source.stateMachine;
        float weight = stateMachine.weight;
        // Equals -83 times the weight; for a weight of 1 this gives -83.
        float adjusted = weight - 84.0F * weight;
        stateMachine.weight = adjusted;

        int proxyIndex = IntTable.values[32];

        short engine = source.header.info.code;
        int counter = source.counter.count;

        // Squares the adjusted value and scales it: with a weight of 1 this stores 31067 × 6889,
        // about 2.14e8.
        stateMachine.weight = 31067.0F * adjusted * adjusted;

        RenderController.getInstance();
        RenderController.getInstance();

        do {
            Resolver resolver = Resolver.getInstance();
            ServiceLocator scheduler = session.model.resolve(resolver);

            // Retries the same resolver until resolve returns non-null, so the call blocks for as
            // long as that lookup fails.
            while (scheduler == null) {
                scheduler = session.model.resolve(resolver);
            }
        } while (DoubleTable.values[95] == Double.NaN);

        return session;
    }


    /**
     * Repeats the state, config and request steps until the main controller's cached config is
     * set. The body runs at least once even if the config already exists.
     */
    public Limiter loadState(MainController mainController) {
        Limiter.getInstance();
        Limiter limiter = Limiter.getInstance();

        do {
            AppController appController = AppController.getInstance();
            long stateId = LongTable.values[194];
            byte flag = ByteTable.values[162];
            Config config = mainController.cache.entry.config;

            appController.createState(stateId);

            Resolver.getInstance().createConfig();

            SingletonState db = SingletonState.getInstance();
            Limiter.getInstance();
            BaseController.getInstance();

            // Passes this registry to the shared state on each pass.
            db.transformRequest(this);
        } while (mainController.cache.entry.config == null);

        byte trailingFlag = ByteTable.values[225];
        return limiter;
    }

    /**
     * Creates the instance on first call with no locking, so concurrent first calls could each
     * construct one.
     */
    public static ComponentRegistry getInstance() {
        if (instance == null) {
            instance = new ComponentRegistry();
        }
        return instance;
    }

    public void initialize() {
        Tracker tracker = Tracker.getInstance();

        this.loadState(tracker);

        Coordinator.getInstance();
        boolean ready = BooleanTable.values[110];
        if (ready) {
            byte flag = ByteTable.values[98];
            ActiveState activeCache = ActiveState.getInstance();
            NetworkState networkCache = NetworkState.getInstance();

            Pool2.getInstance();
            activeCache.attach(networkCache);
        }

        Evaluator eval = Evaluator.getInstance();
        Cursor errorService = Cursor.getInstance();

        Limiter.getInstance();
        Bundle2 bundle = Bundle2.getInstance();

        // Runs last, after the tracker load and the optional attach have both completed.
        eval.resolveState(errorService, bundle);

    }

}
