/*
 * Lazily created singleton whose session and engine both refer to the one shared Session, with
 * extra pointing at the shared Gate.
 */
package unnamed;

public class MessageState {
    public static MessageState instance;
    public Session session;
    public Session engine;
    public Gate extra;

    public static MessageState getInstance() {
        if (instance == null) {
            instance = new MessageState();
        }
        return instance;
    }

    public MessageState() {
        this.session = Session.getInstance();
        this.engine = Session.getInstance();
        this.extra = Gate.getInstance();
    }
}
