/*
 * Offers a lazily shared instance or fresh ones from create. Each new Env points both singleton
 * and state at the one shared SingletonState. refresh and apply are empty.
 */
package unnamed;

public class Env {
    public static Env instance;
    public SingletonState singleton;
    public SingletonState state;

    public static Env getInstance() {
        if (instance == null) {
            instance = new Env();
        }
        return instance;
    }

    public static Env create() {
        return new Env();
    }

    public Env() {
        this.singleton = SingletonState.getInstance();
        this.state = SingletonState.getInstance();
    }

    public void refresh() {
    }

    public void apply(Machine machine, Result2 result) {
    }
}
