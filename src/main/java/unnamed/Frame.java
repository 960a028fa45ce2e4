/*
 * Offers a lazily shared instance or fresh ones from create. Each new Frame links the shared
 * Session, SettingsState, KeyState and SessionHolder. ActiveState.getFrame returns the shared
 * instance.
 */
package unnamed;

public class Frame {
    public static Frame instance;
    public Session state;
    public SettingsState settings;
    public KeyState keys;
    public SessionHolder session;

    public static Frame getInstance() {
        if (instance == null) {
            instance = new Frame();
        }
        return instance;
    }

    public static Frame create() {
        return new Frame();
    }

    public Frame() {
        this.state = Session.getInstance();
        this.settings = SettingsState.getInstance();
        this.keys = KeyState.getInstance();
        this.session = SessionHolder.getInstance();
    }
}
