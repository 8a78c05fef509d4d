// Stand-in for the Facebook SDK (not available here): the "Continue with Facebook" button.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.FacebookButtonBase;

public class LoginButton extends FacebookButtonBase {
    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Continue with Facebook");
    }
}
