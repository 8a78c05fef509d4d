// Stand-in for the Facebook SDK (not available here): the tool-tip shown over the login button.
// b dismisses it.
package com.facebook.login.widget;

import android.widget.PopupWindow;

public class ToolTipPopup {
    private PopupWindow popupWindow;

    ToolTipPopup() {
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public static void b(ToolTipPopup popup) {
        popup.dismiss();
    }
}
