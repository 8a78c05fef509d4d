// Stand-in for the Facebook SDK (not available here): the fallback web dialog; d closes it.
package com.facebook.internal;

import android.content.Context;

public class FacebookWebFallbackDialog extends WebDialog {
    public FacebookWebFallbackDialog(Context context) {
        super(context);
    }

    public static void d(FacebookWebFallbackDialog dialog) {
        dialog.cancel();
    }
}
