/*
 * Lazily created singleton that always links the shared KeyState and receives its controller,
 * cursor and session through separate attach calls. The static flush clears those three on the
 * shared instance only, leaves keyState in place, and does not touch instances made with new.
 * resolve ignores its resolver and returns the shared ServiceLocator.
 */
package unnamed;

public class LogState {
    public static LogState instance;
    public KeyState keyState;
    public MainController controller;
    public Cursor cursor;
    public Session session;

    public static LogState getInstance() {
        if (instance == null) {
            instance = new LogState();
        }
        return instance;
    }

    public LogState() {
        this.keyState = KeyState.getInstance();
    }

    public void attachController(MainController controller) {
        this.controller = controller;
    }

    public void attach(Cursor cursor) {
        this.cursor = cursor;
    }

    public void attachSession(Session session) {
        this.session = session;
    }

    public ServiceLocator resolve(Resolver resolver) {
        return ServiceLocator.getInstance();
    }

    public static void flush() {
        LogState log = getInstance();
        log.controller = null;
        log.cursor = null;
        log.session = null;
    }
}
