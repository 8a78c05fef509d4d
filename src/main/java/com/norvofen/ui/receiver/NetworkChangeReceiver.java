/*
 * Reacts to connectivity broadcasts by pushing the current online state into the listening
 * activity's view model. It also manages that activity's connection dialog: when online it cancels
 * any open dialog, and when offline it replaces it with a fresh full-screen dialog that cannot be
 * cancelled. With no listener set, a broadcast changes nothing.
 */
package com.norvofen.ui.receiver;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import app.connectivity.ConnectivityListener;
import app.paging2.ViewUtils;

import com.norvofen.R;
import com.norvofen.ui.base.BaseActivity;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Must be a BaseActivity, because every branch of onReceive casts it to one.
     */
    public ConnectivityListener listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ViewUtils.isConnected(context)){
            if (listener != null) {
                ((BaseActivity) listener).viewModel.connected.setValue(true);
                if (((BaseActivity) listener).connectionDialog != null) {
                    ((BaseActivity) listener).connectionDialog.cancel();
                }
            }
        } else {
            if (listener != null) {
                ((BaseActivity) listener).viewModel.connected.setValue(false);
                // Cancel the previous dialog first so that repeated offline broadcasts leave only
                // one dialog on screen.
                if (((BaseActivity) listener).connectionDialog != null) {
                    ((BaseActivity) listener).connectionDialog.cancel();
                }

                ((BaseActivity) listener).connectionDialog = new Dialog((BaseActivity) listener);
                ((BaseActivity) listener).connectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                ((BaseActivity) listener).connectionDialog.setContentView(R.layout.dialog_monitor_cnx);
                ((BaseActivity) listener).connectionDialog.setCancelable(false);

                WindowManager.LayoutParams lp = g0_2.c(((BaseActivity) listener).connectionDialog.getWindow(), 0);

                h0_2.d(((BaseActivity) listener).connectionDialog, lp);
                // Bottom gravity with MATCH_PARENT width and height makes the dialog fill the
                // screen; these edits take effect when the params are set on the window after
                // show().
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                ((BaseActivity) listener).connectionDialog.show();
                ((BaseActivity) listener).connectionDialog.getWindow().setAttributes(lp);
            }
        }
    }
}
