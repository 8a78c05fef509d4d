/*
 * Closes something on click according to mode. Modes 0, 1 and 2 dismiss target as a Dialog. Any
 * other mode treats target as a PasswordForget activity, opens LoginActivity and finishes it.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.login.PasswordForget;

public final class DialogCloseClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public DialogCloseClickListener(Object ob, int index) {
        this.mode = index;
        this.target = ob;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0, 1 and 2 behave identically. A Dialog passed with any other mode would fail the
        // PasswordForget cast.
        switch (mode) {
            default: {
                final PasswordForget x = (PasswordForget) target;
                x.startActivity(new Intent(x, LoginActivity.class));
                x.finish();
                break;
            } case 2: {
                ((Dialog) target).dismiss();
                break;
            } case 0: {
                ((Dialog) target).dismiss();
                break;
            } case 1: {
                ((Dialog) target).dismiss();
                break;
            }
        }
    }
}
