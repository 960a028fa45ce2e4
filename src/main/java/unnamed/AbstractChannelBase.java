/*
 * Abstract base combining NodeBase and Handle; both constructors do nothing.
 */
package unnamed;

public abstract class AbstractChannelBase extends NodeBase implements Handle {
    public AbstractChannelBase(ConstructorMarker attributeSet) {
    }

    public AbstractChannelBase() {
    }
}
