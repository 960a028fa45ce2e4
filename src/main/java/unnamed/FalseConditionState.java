/*
 * Labelled marker object; equals is not overridden, so identity, not the label, tells instances
 * apart.
 */
package unnamed;

/**
 * A sentinel value known by its label.
 */
public final class FalseConditionState {
    public final String label;

    public FalseConditionState(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        // A label of "NONE" prints as "<NONE>".
        return "<" + label + ">";
    }
}
