/*
 * A lazily created instance whose factory methods return the shared Config and SettingsState
 * instances rather than new ones; lookup has an empty body.
 */
package unnamed;

public class Resolver {
    public static Resolver instance;

    public static Resolver getInstance() {
        if (instance == null) {
            instance = new Resolver();
        }
        return instance;
    }

    public void lookup(byte key) {
    }

    public Config createConfig() {
        return Config.getInstance();
    }

    public SettingsState createSettings() {
        return SettingsState.getInstance();
    }
}
