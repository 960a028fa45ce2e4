/*
 * A lazily created instance holding the shared MessageState and BaseController, with a counter
 * that starts at zero; applyEnv has an empty body, so it changes nothing.
 */
package unnamed;

public class SettingsState {
    public static SettingsState instance;
    public MessageState details;
    public short counter;
    public BaseController controller;

    public static SettingsState getInstance() {
        if (instance == null) {
            instance = new SettingsState();
        }
        return instance;
    }

    public SettingsState() {
        this.details = MessageState.getInstance();
        this.controller = BaseController.getInstance();
    }

    public void applyEnv(Env env) {
    }
}
