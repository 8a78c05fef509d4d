// Stand-in for the Facebook SDK (not available here): the device-login dialog.
// q is its cancel button's handler.
package com.facebook.login;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public class DeviceAuthDialog extends DialogFragment {
    public static void q(DeviceAuthDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
    }
}
