/*
 * A lazily created instance holding the shared SessionHolder, Joint and StateManager, plus an
 * offset that starts at zero; update has an empty body.
 */
package unnamed;

public class Tracker {
    public static Tracker instance;
    public SessionHolder holder;
    public Joint link;
    public double offset;
    public StateManager state;

    public static Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }

    public Tracker() {
        this.holder = SessionHolder.getInstance();
        this.link = Joint.getInstance();
        this.state = StateManager.getInstance();
    }

    public void update() {
    }
}
