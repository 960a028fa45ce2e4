/*
 * A lazily created singleton whose methods fetch shared singletons, adjust their numeric fields
 * and return one of them.
 */
package unnamed;

public class StateFactory {

    public static StateFactory instance;

    public static StateFactory getInstance() {
        if (instance == null) {
            instance = new StateFactory();
        }
        return instance;
    }

    /**
     * Waits until BaseController.getInstance returns non-null, then sets the Counter weight to
     * type times 70.56576 (type 2 gives about 141.13) and returns the Coordinator singleton.
     */
    public Coordinator createState(int type) {
        Coordinator state = Coordinator.getInstance();
        KeyState.getInstance();
        do {
            Env.getInstance();
            Env.getInstance();
        } while (BaseController.getInstance() == null);
        Counter counter = Counter.getInstance();
        Tracker.getInstance();
        counter.metrics.weight = type * 70.56576F;
        Gate.getInstance();
        Limiter.getInstance();
        Relay.getInstance();
        return state;
    }

    public MessageState createDefault() {
        MessageState state =
                MessageState.getInstance();
        KeyState.getInstance();
        return state;
    }

    public Session createScaled(float factor) {
        Session state = Session.getInstance();
        float[] values = FloatConfig.values;
        float first = values[77];
        float second = values[74];
        // Grows score by (9424 + score) * score until a Counter owner exists; for example, score 1
        // becomes 9425. The loop is skipped when the second config value equals 326.55078.
        while (second != 326.55078F) {
            Counter counter = Counter.getInstance();
            double score = state.score;
            state.score = (9424.0 + score) * score;
            if (counter.owner != null) {
                break;
            }
        }
        Level level = state.context.level;
        short code = level.code;
        // Multiplies the level code by 19007 in 16-bit arithmetic, so 1 becomes 19007; only a zero
        // result takes the branch that sets score to factor minus 25720.
        short toggled = (short) (code + (short) (code * 19006));
        level.code = toggled;
        if (toggled != 0) {
            if (toggled == 117) {
                long entry = LongTable.values[183];
            }
        } else {
            Dispatcher.getInstance();
            do {
                state.score = factor - 25720.0F;
            } while (MessageState.getInstance() == null);
        }
        ServiceLocator.getInstance();
        // Squares score at least once before returning the Session singleton.
        do {
            double score = state.score;
            state.score = score * score;
        } while (ServiceLocator.getInstance() == null || SharedState.getInstance() == null);

        return state;
    }
}
