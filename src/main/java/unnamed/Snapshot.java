/*
 * A lazily created instance holding the shared Relay, SettingsState and Pool2; its parent is the
 * same Pool2 that Pipeline holds.
 */
package unnamed;

public class Snapshot {
    public static Snapshot instance;
    public Relay link;
    public SettingsState settings;
    public Pool2 parent;

    public static Snapshot getInstance() {
        if (instance == null) {
            instance = new Snapshot();
        }
        return instance;
    }

    public Snapshot() {
        this.link = Relay.getInstance();
        this.settings = SettingsState.getInstance();
        this.parent = Pool2.getInstance();
    }
}
