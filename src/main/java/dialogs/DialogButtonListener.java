package dialogs;

import android.app.Dialog;
import android.view.View;

import com.norvofen.ui.splash.SplashActivity;

/**
 * Dialog button listener picked by kind: 1 the close button of the splash's flagged-app warning,
 * which closes the splash; 3 a close button that dismisses its dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public DialogButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((SplashActivity) target).finish();
                return;
            case 3:
                ((Dialog) target).dismiss();
                return;
            default:
        }
    }
}
