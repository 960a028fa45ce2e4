package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabVisibilityBridge implements FabController.VisibilityCallback {

    public final FloatingActionButton.a listener;
    public final FloatingActionButton button;

    public FabVisibilityBridge(FloatingActionButton fab, FloatingActionButton.a fabListener) {
        button = fab;
        listener = fabListener;
    }
}
