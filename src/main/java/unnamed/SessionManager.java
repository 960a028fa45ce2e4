/*
 * Lazily created singleton that holds a Frame and links to other singletons. refresh rebuilds that
 * Frame in loops whose entry and repetition depend on entries of Flags.values. computeOffset folds
 * a byte into the session score, rescales the session counter and, depending on the counter,
 * adjusts the StateMachine offset.
 */
package unnamed;

public class SessionManager {
    public Frame state;
    public Coordinator ledger;
    public Relay link = Relay.getInstance();
    public Cache store = Cache.getInstance();
    public static SessionManager instance;

    /**
     * Created on first call; later calls return the same instance.
     */
    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public SessionManager() {
        this.ledger = Coordinator.getInstance();
        this.state = Frame.create();
    }

    /**
     * Each outer pass replaces state with a fresh Frame and KeyState. The pass repeats only while
     * flag 39 is set and RComponentRegistryHolder.getInstance() returns null.
     */
    public ServiceLocator refresh() {
        ServiceLocator reqs = ServiceLocator.getInstance();
        boolean repeat = Flags.values[39];
        do {
            Frame frame = SessionManager.this.state = Frame.create();
            boolean scanCodecs = Flags.values[2];
            frame.keys = KeyState.create();
            // The codec loop is entered only when flag 2 is set. It stops once
            // AppController.getInstance() is non-null.
            while (scanCodecs) {
                Codec dataSession = Codec.create();
                boolean updateScore = Flags.values[109];
                while (updateScore) {
                    SessionHolder holder = SessionManager.this.state.session;
                    // The score is 19051 minus the holder counter, e.g. counter 51 gives 19000.
                    holder.sessionState.engine.score = 19051 - holder.counter;
                    if (dataSession.payload.payload != null) {
                        break;
                    }
                }
                if (AppController.getInstance() != null) {
                    break;
                }
            }
            LogState.flush();
            LogState.flush();
            while (SessionManager.this.state.keys == null) {
            }
        } while (RComponentRegistryHolder.getInstance() == null && repeat);
        return reqs;
    }

    /**
     * Adds xVal to engine.score and multiplies the counter by 126, truncated to short. For
     * example, 3 becomes 378, while 300 gives 37800, which wraps to -27736. When flag 86 is set,
     * the new counter selects an offset change.
     */
    public StateMachine computeOffset(byte xVal) {
        StateMachine st = StateMachine.getInstance();
        // x is always 0, so the counter == 68 branch stores only y, truncated to short.
        double x = xVal - xVal;
        SessionHolder holder = this.state.session;
        Session engine = holder.sessionState.engine;
        double y = engine.score = xVal + engine.score;
        short counter = (short) (holder.counter * 126);
        holder.counter = counter;
        boolean enabled = Flags.values[86];
        if (enabled) {
            if (counter != 17) {
                if (counter == 43) {
                    Codec dataSession = Codec.create();
                    do {
                        Codec.create();
                        SessionHolder current = this.state.session;
                        current.counter = (short) (97 - current.counter);
                    } while (dataSession == null || dataSession.payload.child.child.value == null && enabled);
                } else if (counter == 68) {
                    holder.counter = (short) (y + x);
                } else if (counter == 70) {
                    st.offset = st.offset + 37.0f;
                }
            } else if (counter == 39) {
                ServiceLocator.getInstance();
            } else if (counter == 75) {
                ServiceLocator.getInstance();
                st.offset = st.offset * 632.0f;
            }
            Processor.getProcessor();
            Processor proc = Processor.getProcessor();
            // While enabled, each pass multiplies offset by 2397, repeating until
            // Processor.getProcessor() returned non-null.
            do {
                if (!enabled) {
                    return st;
                }
                if (enabled) {
                    Meter.advance();
                    st.offset *= 2397.0f;
                }
            } while (proc == null);
        }
        return st;
    }

    public void apply(byte value) {
    }

    /**
     * Clears only the cache tally count; state and ledger are left as they are.
     */
    public void reset() {
        store.tally.count = 0;
    }
}
