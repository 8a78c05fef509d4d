/*
 * Click listener that dismisses its dialog whatever the action code is: cases 0, 1, 2 and the
 * default each call dismiss().
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

public final class DismissByCaseListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int action;

    public DismissByCaseListener(Dialog dialog, int action){
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The action value only selects a branch, and any integer, including a negative one, still
        // ends in dismiss().
        switch (action){
            case 0:{
                dialog.dismiss();
                break;
            }
            case 1:{
                dialog.dismiss();
                break;
            }
            case 2:{
                dialog.dismiss();
                break;
            }
            default:{
                dialog.dismiss();
                break;
                }
            }

    }
}
