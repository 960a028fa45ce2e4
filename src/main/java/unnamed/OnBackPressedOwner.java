/*
 * Component owner that exposes an AndroidX OnBackPressedDispatcher.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface OnBackPressedOwner extends ComponentOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
