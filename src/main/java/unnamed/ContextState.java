/*
 * Lazily created singleton holding the shared Result2, Gate and Level, plus contextState, a
 * reference to itself set in the constructor, so the field is non-null from construction on.
 */
package unnamed;

public class ContextState {
    public static ContextState instance;
    public Result2 entry;
    public Gate data;
    public ContextState contextState;
    public Level level;

    public static ContextState getInstance() {
        if (instance == null) {
            instance = new ContextState();
        }
        return instance;
    }

    public ContextState() {
        this.entry = Result2.getInstance();
        this.data = Gate.getInstance();
        this.contextState = this;
        this.level = Level.getInstance();
    }
}
