// Stand-in for the Facebook SDK (not available here): the base of Facebook's buttons.
// a passes a click on to the button's own click listener.
package com.facebook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class FacebookButtonBase extends Button {
    private View.OnClickListener externalOnClickListener;

    public FacebookButtonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        externalOnClickListener = listener;
        super.setOnClickListener(v -> a(this, v));
    }

    public static void a(FacebookButtonBase button, View view) {
        if (button.externalOnClickListener != null) {
            button.externalOnClickListener.onClick(view);
        }
    }
}
