/*
 * Holds per-feature panel state in a sparse array that fills on demand. Clears the options panel's
 * menu on request and picks a top inset from either a window-insets wrapper or a plain rectangle.
 * A static block can chain a process-wide uncaught-exception handler that rewrites drawable lookup
 * failures. invalidateOptionsMenu reaches panel state only through getPanelState, so after its
 * first call the options panel entry always exists.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.PopupWindow;

public class AppCompatDelegateImpl extends CompatDelegate implements MenuModel.Callback, LayoutInflater.Factory2 {

    public static final KeyValueMap<String, Integer> resourceCache = new KeyValueMap<>();
    public static final boolean debug = false;

    public static final int[] themeAttrs = {android.R.attr.windowBackground};
    /**
     * False only when Build.FINGERPRINT is exactly "robolectric", as it is under Robolectric
     * tests.
     */
    public static final boolean isRealDevice = !"robolectric".equals(Build.FINGERPRINT);
    public static final boolean isEnabled = true;
    /**
     * Set once the handler below is installed, so the static block never wraps the default handler
     * twice.
     */
    public static boolean defaultHandlerInstalled;
    public Window window;
    public ContentParent actionBar;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    /**
     * Keyed by Window feature id, such as Window.FEATURE_OPTIONS_PANEL.
     */
    public final SparseArray<PanelFeatureState> panels = new SparseArray<>();


    /**
     * Uses the wrapper's system-window top inset whenever one is given; insets is read only when
     * arguments is null, so it must be non-null in that case.
     */
    public final int computeFitSystemWindows(WindowInsetsWrapper arguments, Rect insets) {
        return arguments != null ? arguments.getSystemWindowInsetTop() : insets.top;
    }




    public static final class PanelFeatureState {
        public MenuModel menu;
    }

    public void invalidateOptionsMenu() {
        PanelFeatureState state = getPanelState(Window.FEATURE_OPTIONS_PANEL);
        // A panel created by getPanelState starts with no menu, so there may be nothing to clear.
        if (state.menu != null) {
            state.menu.clear();
        }
    }

    /**
     * Creates and stores a state on the first lookup of an id, so it never returns null and
     * repeated calls with one id return the same object.
     */
    public PanelFeatureState getPanelState(int featureId) {
        PanelFeatureState state = panels.get(featureId);
        if (state == null) {
            state = new PanelFeatureState();
            panels.put(featureId, state);
        }
        return state;
    }

    static {
        // Adds a hint about vector resources to drawable lookup failures.
        if(debug && !defaultHandlerInstalled) {
            // Captures the previous default handler before replacing it, so every exception is
            // still forwarded to it, wrapped or not.
            final Thread.UncaughtExceptionHandler defHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable throwable) {
                    boolean isNotFound = throwable instanceof Resources.NotFoundException;
                    int isDrawableError = 0;
                    Throwable wrapped;
                    if(isNotFound) {
                        String message = throwable.getMessage();
                        // Only a Resources.NotFoundException whose message contains "drawable" or
                        // "Drawable" is rewritten; every other throwable passes through unchanged.
                        if(message != null && (message.contains("drawable") || message.contains("Drawable"))) {
                            isDrawableError = 1;
                        }
                    }

                    if(isDrawableError != 0) {
                        wrapped = new Resources.NotFoundException(throwable.getMessage() + ". If the resource you are trying to use is a vector resource, you may be referencing it in an unsupported way. See AppCompatDelegate.setCompatVectorFromResourcesEnabled() for more info.");
                        // Copies the original's cause and stack trace, so the rewritten exception
                        // points at the same failure site with only the longer message.
                        wrapped.initCause(throwable.getCause());
                        wrapped.setStackTrace(throwable.getStackTrace());
                        defHandler.uncaughtException(thread, wrapped);
                    } else {
                        defHandler.uncaughtException(thread, throwable);
                    }

                }
            });
            defaultHandlerInstalled = true;
        }

    }

}
