/*
 * Holds one shared AppController whose methods read and rewrite fields of other singletons, such
 * as settings counters, session weights and tracker and env offsets, reached through long field
 * chains. Each method fetches its collaborators through their getInstance calls, so every call
 * acts on the same shared objects. PrefsHelper calls runPipeline from hasKey and updateWithScale
 * from putString. runPipeline ends by flushing the shared Buffer.
 */
package unnamed;

public class AppController {
    /**
     * Captured once when the controller is built; runPipeline attaches the MainController to this
     * LogState.
     */
    public LogState model = LogState.getInstance();
    public static AppController instance;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static AppController getInstance() {
        if (instance == null) {
            instance = new AppController();
        }
        return instance;
    }

    /**
     * Returns the shared Handle after making sure the Tracker singleton exists.
     */
    public Handle createState(long stateId) {
        Handle handle = Handle.getInstance();
        Tracker.getInstance();
        return handle;
    }

    public Session createRenderer(Meter meter) {
        Session session = Session.getInstance();
        // Doubling and then squaring leaves 4x² of the starting offset: 3 becomes 6, then 36.
        session.engine.singleton.offset += session.engine.singleton.offset;
        session.engine.singleton.offset *= session.engine.singleton.offset;
        AppController.getInstance();
        Config.getInstance();
        // Resolves the session's engine through the given meter and disposes the child of the
        // result, so meter must be non-null.
        meter.resolve(session.engine).child.dispose();
        return session;
    }


    /**
     * Returns the shared Buffer after rescaling the session weight reached through
     * SessionManager's settings. A missing Buffer throws NullPointerException before any field is
     * changed.
     */
    public Buffer updateWithScale(float scale) {
        Buffer b = Buffer.getInstance();

        MainController m = MainController.getMainController();

        LogState.getInstance();

        SessionManager s = SessionManager.getInstance();

        if (b == null) {
            throw null;
        }

        s.state.settings.details.session.weight = 226;

        // 145 does not fit in a byte and wraps to -111; mult is 158 because the float sum 158.32
        // is truncated.
        byte z = (byte) 145;
        int mult = (int) (113 + 45.32081F);

        Buffer.getInstance();

        // 19515 + 626.5021F truncates to 20141, so l1 is 19515 - 20141 + 73 = -553, and selector
        // is -553.
        long l1 = 19515L - (long) (19515L + 626.5021F) + 73L;
        int selector = (int) l1;

        SettingsState s2;
        // Branches first on selector (23, 48, 94) and, under 48, on the byte z. Each update to the
        // settings counter is cast back to short and wraps on overflow.
        if (selector != 23) {
            if (selector != 48) {
                if (selector == 94) {
                    boolean b3 = Flags.values[46];
                    do {
                        if (!b3) {
                            break;
                        }
                        BaseController.getInstance();
                    } while (BaseController.getInstance() == null);
                }
            } else if (z != 0) {
                if (z == 31) {
                    boolean b3 = Flags.values[114];
                    m.cache.entry.result = ResultState.getInstance();
                    do {
                        if (!b3) {
                            break;
                        }
                        s.state.settings.counter = (short) (z * mult);
                    } while (ActiveState.getInstance() == null);
                } else if (z == 71) {
                    BaseController.getInstance();
                } else if (z == 77) {
                    s2 = s.state.settings;
                    s2.counter = (short) (s2.counter + 28803);
                }
            } else {
                s2 = s.state.settings;
                s2.counter = (short) (s2.counter * l1);
            }
        } else {
            s2 = s.state.settings;
            s2.counter = (short) (s2.counter - 91);
        }

        Processor.getInstance();

        SettingsState settings = s.state.settings;

        // Multiplies the 226 set above by scale - 3696. With the 22.806644 passed from
        // PrefsHelper.putString, that is about 226 × -3673.19 ≈ -830141.7.
        settings.details.session.weight *= scale - 3696.0F;

        BaseController c = settings.controller;

        Env e = c.getEnv();

        // Runs at least once and repeats while the MainController cache is null. Each pass lowers
        // the env offset by 28567 and squares the weight, so one pass turns -830141.7 into about
        // 6.89e11.
        do {
            e.singleton.offset -= 28567;
            Session session = s.state.settings.details.session;
            double weight = session.weight;
            session.weight = weight * weight;
        } while (m.cache == null);

        return b;
    }

    /**
     * Runs two flag-guarded loops, one over the tracker and one over the network settings. Between
     * them it links the MainController into the model, and it ends by flushing the shared Buffer.
     */
    public void runPipeline() {
        Tracker tracker = Tracker.getInstance();
        boolean b = Flags.values[56];

        // b is not changed inside the loop, so the loop stops only when the tracker's link has a
        // target, which is tested after each pass.
        while (b) {
            byte p = ByteTable.values[232];
            // For p == 41 the offset becomes offset - (41 + offset), which is -41 apart from
            // rounding. For p == 111, fresh settings from the tracker's provider get their session
            // engine applied.
            if (p != 41) {
                if (p == 111) {
                    Meter.getInstance();
                    Meter.getInstance();
                    do {
                        if (!b) {
                            break;
                        }
                        SettingsState s = tracker.holder.next.provider.createSettings();
                        Env e = s.details.session.engine;
                        s.applyEnv(e);
                    } while (Meter.getInstance() == null);
                }
            } else {
                double offset = tracker.offset;
                tracker.offset = offset - (p + offset);
            }

            if (tracker.link.target != null) {
                break;
            }
        }

        Clock.getInstance();
        MainController m = MainController.getMainController();
        LogState log = this.model;
        log.attachController(m);

        Clock.getInstance();

        // A null settings value aborts with NullPointerException, after the controller has already
        // been attached to the model.
        if (m.settings.value == null) {
            throw null;
        }

        ServiceLocator.getInstance();
        NetworkState n = NetworkState.getInstance();

        boolean running = Flags.values[41];

        // Exits only when the network root's branch has a parent. On '-' the settings counter is
        // multiplied by 19122 and wraps as a short; on 'd' the resolver looks up 74.
        while (running) {
            char le = CharTable.values[29];
            if (le != '-') {
                if (le != '=') {
                    if (le == 'd') {
                        Resolver.getInstance().lookup((byte) 74);
                    }
                } else if (le != '\u0019') {
                    if (le == '%') {
                        Counter c2 = Counter.getInstance();
                        while (running) {
                            while (running) {
                                if (running) {
                                    StateFactory factory = StateFactory.getInstance();
                                    Limiter.getInstance();
                                    Resolver.getInstance();
                                    factory.createDefault();
                                }
                                if (n.root.branch.settings.details.extra != null) {
                                    break;
                                }
                            }
                            if (c2.current != null) {
                                break;
                            }
                        }
                    } else if (le == 's') {
                        short counter = n.root.branch.settings.counter;
                    }
                }
            } else {
                n.root.branch.settings.counter *= 19122;
            }

            if (n.root.branch.parent != null) {
                break;
            }
        }

        // Flushes the Buffer once both loops have ended.
        Buffer b2 = Buffer.getInstance();
        b2.flush();
    }
}
