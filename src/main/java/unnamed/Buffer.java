/*
 * Lazily created singleton holding a double, which flush resets to zero, plus links to the shared
 * Buffer2 and Monitor.
 */
package unnamed;

public class Buffer {
    public static Buffer instance;
    public double value;
    public Buffer next;
    public Buffer2 buffer;
    public Monitor branch;

    public static Buffer getInstance() {
        if (instance == null) {
            instance = new Buffer();
        }
        return instance;
    }

    public Buffer() {
        // A fresh buffer's next is the buffer itself rather than null.
        this.next = this;
        this.buffer = Buffer2.getInstance();
        this.branch = Monitor.getInstance();
    }

    public void flush() {
        value = 0;
    }
}
