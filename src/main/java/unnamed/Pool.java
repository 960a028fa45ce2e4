/*
 * Keeps a growing list of sessions alongside the shared Relay and Handle instances, and one lazily
 * made Pool is reached through getInstance.
 */
package unnamed;

import java.util.ArrayList;

public class Pool {
    public static Pool instance;
    public Relay link;
    public Handle handle;
    public ArrayList<Session> sessions;

    public static Pool getInstance() {
        if (instance == null) {
            instance = new Pool();
        }
        return instance;
    }

    public Pool() {
        this.link = Relay.getInstance();
        this.handle = Handle.getInstance();
        this.sessions = new ArrayList<>();
    }

    /**
     * Appends without any check, so the same session can be added more than once.
     */
    public void add(Session session) {
        sessions.add(session);
    }
}
