/*
 * A lazily created instance that fetches the Processor once, through Processor.getProcessor, when
 * it is first built.
 */
package unnamed;

public class RComponentRegistryHolder {
    public static RComponentRegistryHolder instance;
    public Processor processor;

    public static RComponentRegistryHolder getInstance() {
        if (instance == null) {
            instance = new RComponentRegistryHolder();
        }
        return instance;
    }

    public RComponentRegistryHolder() {
        this.processor = Processor.getProcessor();
    }
}
