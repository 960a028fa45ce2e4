/*
 * Holds weight, score and counter fields, all zero at construction, beside the shared Env,
 * ContextState, Gauge and Meter. getInstance shares one instance, though the public constructor
 * also allows more. step and evaluate have empty bodies.
 */
package unnamed;

public class Session {
    public static Session instance;
    public Env engine;
    public ContextState context;
    public Gauge metrics;
    public Meter meter;
    public double weight;
    public double score;
    public short counter;

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    public Session() {
        this.engine = Env.getInstance();
        this.context = ContextState.getInstance();
        this.metrics = Gauge.getInstance();
        this.meter = Meter.getInstance();
    }

    public void step() {
    }

    public void evaluate() {
    }
}
