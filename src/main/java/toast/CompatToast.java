package toast;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * A short toast that survives Android 7.1's lost-window-token crash: a failed show is reported to
 * the listener instead of crashing.
 */
public final class CompatToast {

    private final Toast toast;
    private ToastCallback listener;

    private CompatToast(Toast toast) {
        this.toast = toast;
    }

    public static CompatToast make(Context context, CharSequence text) {
        return new CompatToast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public void setListener(ToastCallback listener) {
        this.listener = listener;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            if (listener != null) {
                listener.onToastFailed();
            }
        }
    }
}
