package unnamed;

/**
 * A typed value that also exposes the class it stands for.
 */
public interface TypedReference extends Typed {

    /**
     * Returns the {@link Class} this reference stands for.
     *
     * @return the class of this reference
     */
    Class<?> getType();
}
