/*
 * A lazily created instance holding the shared MessageState, Coordinator and Handle, fetched once
 * in its constructor, plus a counter that starts at zero.
 */
package unnamed;

public class SessionHolder {
    public static SessionHolder instance;
    public MessageState sessionState;
    public short counter;
    public Coordinator next;
    public Handle handle;

    public static SessionHolder getInstance() {
        if (instance == null) {
            instance = new SessionHolder();
        }
        return instance;
    }

    public SessionHolder() {
        this.sessionState = MessageState.getInstance();
        this.next = Coordinator.getInstance();
        this.handle = Handle.getInstance();
    }
}
