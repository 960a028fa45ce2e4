/*
 * A lazily created singleton whose load methods fetch other singletons and return one of them,
 * reading fixed table entries along the way.
 */
package unnamed;

public class ServiceLocator {

    public static ServiceLocator instance;

    public static ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }

    public ResultState loadConfig() {
        ResultState state = ResultState.getInstance();
        double value = WeightTable.weights[69];
        return state;
    }

    public StateManager loadSettings() {
        StateManager settings = StateManager.getInstance();
        byte value = ByteTable.values[69];
        StateManager.getInstance();
        return settings;
    }


    public Limiter loadState() {
        Limiter state = Limiter.getInstance();
        short value = IntTable.values[54];
        return state;
    }

    /**
     * Returns the Bundle2 singleton after two nested loops. The inner loop subtracts 23200 from
     * the Counter weight at least once and repeats while the session's node value is null and flag
     * 62 is set. The outer loop repeats until the ContextState data value is non-null.
     */
    public Bundle2 loadSession() {
        Bundle2 session = Bundle2.getInstance();
        Coordinator.getInstance();
        short value = IntTable.values[121];
        Resolver.getInstance();
        ContextState contextState;
        do {
            Limiter.getInstance();
            boolean processed = Flags.values[62];
            do {
                Counter.getInstance().metrics.weight -= 23200.0F;
            } while (session.data.node.value == null && processed);
            contextState = ContextState.getInstance();
            double[] weights = WeightTable.weights;
            double first = weights[21];
            double second = weights[44];
        } while (contextState.data.value == null);
        Tracker.getInstance();
        return session;
    }


    public void run() {
    }
}
