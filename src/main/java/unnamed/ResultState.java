/*
 * A lazily created instance holding an amount, which is zero until set, and the shared Ticker
 * fetched at construction.
 */
package unnamed;

public class ResultState {
    public static ResultState instance;
    public double amount;
    public Ticker link;

    public static ResultState getInstance() {
        if (instance == null) {
            instance = new ResultState();
        }
        return instance;
    }

    public ResultState() {
        this.link = Ticker.getInstance();
    }
}
