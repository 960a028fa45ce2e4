/*
 * Lazily created singleton with only the implicit constructor, so env and cursor stay null until
 * bind sets both. init does nothing.
 */
package unnamed;

public class Config {
    public static Config instance;
    public Env env;
    public Cursor cursor;

    public static Config getInstance() {
        if (instance == null) {
            instance = new Config();
        }
        return instance;
    }

    public void init() {
    }

    public void bind(Env env, Cursor cursor) {
        this.env = env;
        this.cursor = cursor;
    }
}
