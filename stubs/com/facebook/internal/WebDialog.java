// Stand-in for the Facebook SDK (not available here): a web dialog; c is its close button's handler.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class WebDialog extends Dialog {
    public WebDialog(Context context) {
        super(context);
    }

    public static void c(WebDialog dialog, View view) {
        dialog.cancel();
    }
}
