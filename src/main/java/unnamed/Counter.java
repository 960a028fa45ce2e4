/*
 * Lazily created singleton with an int count starting at zero and links to the shared Cursor,
 * Gauge and Pipeline; current and cursor both hold that same Cursor.
 */
package unnamed;

public class Counter {
    public static Counter instance;
    public Cursor current;
    public Gauge metrics;
    public Pipeline owner;
    public Cursor cursor;
    public int count;

    public static Counter getInstance() {
        if (instance == null) {
            instance = new Counter();
        }
        return instance;
    }

    public Counter() {
        this.current = Cursor.getInstance();
        this.metrics = Gauge.getInstance();
        this.owner = Pipeline.getInstance();
        this.cursor = Cursor.getInstance();
    }
}
