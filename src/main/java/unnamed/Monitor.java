/*
 * Lazily created singleton that, when built, links the shared Session, Result2, Level and Index,
 * creating any of them that do not exist yet.
 */
package unnamed;

public class Monitor {
    public static Monitor instance;
    public Session session;
    public Result2 entry;
    public Level level;
    public Index target;

    public static Monitor getInstance() {
        if (instance == null) {
            instance = new Monitor();
        }
        return instance;
    }

    public Monitor() {
        this.session = Session.getInstance();
        this.entry = Result2.getInstance();
        this.level = Level.getInstance();
        this.target = Index.getInstance();
    }
}
