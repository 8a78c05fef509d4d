/*
 * Click listener that dismisses the dialog held in dialogMethods. Action 0 and every other value
 * both call dismiss(), so the outcome does not depend on the code passed in.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

public final class DismissOnlyListener implements View.OnClickListener {

    public final Dialog dialogMethods;
    public final int action;

    public DismissOnlyListener(Dialog dialogMethods, int action) {
        this.action = action;
        this.dialogMethods = dialogMethods;
    }

    @Override
    public void onClick(View view) {
        switch (action){
            case 0:
                dialogMethods.dismiss();
                break;
            default:
                dialogMethods.dismiss();
                break;
        }
    }

}
