package unnamed;

/**
 * Shows and hides a floating action button.
 */
public class FabController {
    /** Told when the button's visibility changes. */
    public interface VisibilityCallback {
    }
}
