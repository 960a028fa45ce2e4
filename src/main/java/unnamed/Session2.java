/*
 * Bundles six shared instances fetched in its constructor. getInstance always returns one lazily
 * made Session2, while create builds a new Session2 on every call. Those separate objects still
 * point at the same shared instances.
 */
package unnamed;

public class Session2 {
    public static Session2 instance;
    public StateMachine stateMachine;
    public SharedState header;
    public Counter counter;
    public Machine machine;
    public Env env;
    public RComponentRegistryHolder holder;

    public static Session2 getInstance() {
        if (instance == null) {
            instance = new Session2();
        }
        return instance;
    }

    public static Session2 create() {
        return new Session2();
    }

    public Session2() {
        this.stateMachine = StateMachine.getInstance();
        this.header = SharedState.getInstance();
        this.counter = Counter.getInstance();
        this.machine = Machine.getInstance();
        this.env = Env.getInstance();
        this.holder = RComponentRegistryHolder.getInstance();
    }
}
