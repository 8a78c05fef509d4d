package androidx.fragment.app;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * Outlined dialog-window step: clears the window background to the given colour and hands back
 * fresh layout params for the caller to fill.
 */
public final class g0_2 {

    private g0_2() {
    }

    public static WindowManager.LayoutParams c(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
