/*
 * Lazily created singleton whose methods adjust fields on shared singleton states and return one
 * of them. createContext changes the Env state only under flag 112. applyHeader resets an offset
 * and adds the shared Session to a Binding. process writes a scaled session counter into the
 * counter's cursor before resetting its position.
 */
package unnamed;

public class Processor extends ServiceLocator {
    public static Processor processorInstance;

    public static Processor getProcessor() {
        if (processorInstance == null) {
            processorInstance = new Processor();
        }
        return processorInstance;
    }

    /**
     * Always returns the shared ContextState; the flagged branch only adjusts the env state and
     * other singletons on the way.
     */
    public ContextState createContext(AppController app) {
        ContextState contextState = ContextState.getInstance();
        Limiter.getInstance();
        boolean flag = Flags.values[112];
        if (flag) {
            Env.getInstance();
            Env env = Env.getInstance();
            SingletonState state;
            // Adds 22414 to the env offset at least once, repeating until the state has a
            // cache.
            do {
                state = env.state;
                state.offset += 22414;
            } while (state.cache == null);
            // 'B' advances the main controller by 30518, the third case runs the controller's link
            // target until branch.node.value is set, and '9' or any unlisted character does
            // nothing.
            switch (CharTable.values[37]) {
                case 'B':
                    MainController.getMainController().advance(30518L);
                    break;
                case '9':
                    break;
                case '\u0017':
                    BaseController.getInstance();
                    BaseController controller = BaseController.getInstance();
                    do {
                        Meter.getInstance();
                        controller.link.target.run();
                    } while (controller.branch.node.value == null);
                    break;
            }
        }
        return contextState;
    }

    public Binding applyHeader(SingletonState state, byte value) {
        Binding binding = Binding.getInstance();
        // value - value is 0, so the offset is reset whatever byte is passed.
        state.offset = (short) (value - value);
        Session session = Session.getInstance();
        binding.slot.add(session);
        // The counter is a short, so 32767 + 7 wraps to -32762.
        session.counter = (short) (session.counter + 7);
        return binding;
    }

    public Snapshot process(Counter counter) {
        Snapshot snapshot = Snapshot.getInstance();
        Cursor cursor = counter.cursor;
        Session session = snapshot.link.node.session;
        // A counter of 10 with scale 1.5f gives position 15, truncated toward zero.
        cursor.position = (int) (session.counter * cursor.scale);
        session.meter = Meter.getInstance();
        byte tag = ByteTable.values[164];
        byte limit = (byte) (counter.cursor.position - tag);
        Evaluator.getInstance();
        // limit - limit is 0, so the position always ends at 0 whatever the byte arithmetic
        // produced.
        counter.cursor.position = limit - limit;
        ActiveState.getInstance();
        boolean flag = Flags.values[104];
        // Runs only while flag 104 is set and stops once ActiveState.getInstance() is non-null.
        while (flag) {
            Config.getInstance();
            if (ActiveState.getInstance() != null) {
                break;
            }
        }
        return snapshot;
    }
}
