package com.applovin.impl;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.norvofen.R;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.users.PhoneAuthActivity;

/**
 * Result of the phone sign-in of PhoneAuthActivity: a signed-in phone user goes on to the main
 * screen, a failed sign-in is told and the screen stays.
 */
public final class d10 implements OnCompleteListener<AuthResult> {
    public final PhoneAuthActivity activity;

    public d10(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        activity.binding.progressBar.setVisibility(View.GONE);
        if (task.isSuccessful()) {
            activity.startActivity(new Intent(activity, BaseActivity.class));
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.sign_in_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
