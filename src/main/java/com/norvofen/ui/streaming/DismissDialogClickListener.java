/*
 * Dismisses the given dialog on click. The mode picks a switch branch, yet each branch, default
 * included, calls dismiss, so the value passed in has no effect on the outcome.
 */
package com.norvofen.ui.streaming;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener
{
    public final int mode;
    public final Dialog dialog;

    public DismissDialogClickListener( Dialog dialog, int mode )
    {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick( View v )
    {
        // Reading the field once gives every branch the same dialog; a null one throws
        // NullPointerException on dismiss.
        Dialog dialog = this.dialog;
        switch ( mode )
        {

            case 0:
            {
                dialog.dismiss( );
                break;
            }
            case 1:
            {
                dialog.dismiss( );
                break;
            }
            case 2:
            {
                dialog.dismiss( );
                break;
            }
            case 3:
            {
                dialog.dismiss( );
                break;
            }
            default:
            {
                dialog.dismiss( );
                break;
            }
        }

    }

}
