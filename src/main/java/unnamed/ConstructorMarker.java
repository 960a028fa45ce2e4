/*
 * Class that cannot be instantiated; its private constructor blocks creation from outside.
 */
package unnamed;

/**
 * Only marks a constructor's signature; never created.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
