/*
 * Wraps a PopupView list in a PopupWindow sized to its content. show drops the window down below
 * an anchor view, and isShowing and dismiss pass straight to the window. The list and the window
 * are both made once in the constructor and kept for the helper's whole life.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A popup window showing a {@link PopupView} list below an anchor view.
 */
public class PopupHelper {
    public final PopupView popup;
    public final PopupWindow window;

    public PopupHelper(Context context) {
        popup = new PopupView(context);
        window = new PopupWindow(popup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show(View anchor) {
        window.showAsDropDown(anchor);
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }

    public ListView getPopup() {
        return popup;
    }
}
