/*
 * Lazily created singleton that links the shared Joint and Buffer2 when built. attach sets env and
 * session together, and reset clears them together.
 */
package unnamed;

public class BaseController {
    public static BaseController instance;
    public Joint link;
    public Buffer2 branch;
    public Env env;
    public Session2 session;

    public static BaseController getInstance() {
        if (instance == null) {
            instance = new BaseController();
        }
        return instance;
    }

    public BaseController() {
        this.link = Joint.getInstance();
        this.branch = Buffer2.getInstance();
    }

    /**
     * Returns the shared Env, not the one stored by attach.
     */
    public Env getEnv() {
        return Env.getInstance();
    }

    public void attach(Env env, Session2 session) {
        this.env = env;
        this.session = session;
    }

    public void reset() {
        env = null;
        session = null;
    }
}
