package androidx.fragment.app;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * Outlined dialog-window step: starts the params from the dialog window's current attributes.
 */
public final class h0_2 {

    private h0_2() {
    }

    public static void d(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
