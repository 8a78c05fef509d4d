/*
 * Click listener that, for kind 3, asks the home fragment's API service to resend the verification
 * mail, running the request on the I/O scheduler and reporting on the main thread. The
 * subscription goes into the fragment's disposables so it can be cleared with the fragment's other
 * work. Other kinds do nothing.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import android.widget.Toast;

import com.norvofen.R;

import app.home.HomeFragment2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Merged click handlers, picked by kind: 3 the drawer's "send the confirmation mail again", which
 * asks the backend to send it and tells the user.
 */
public final class c_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object argument;

    public c_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            HomeFragment2 fragment = (HomeFragment2) target;
            // On success the toast joins the confirmation text with the email of the user held at
            // that moment, and on error the failure is logged and a generic error toast is shown.
            fragment.disposables.add(fragment.preferenceStore.apiService.resendVerification()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> Toast.makeText(fragment.requireActivity(),
                                    fragment.getString(R.string.rest_confirmation_mail)
                                            + fragment.authProvider.getUserInfo().getEmail(), Toast.LENGTH_SHORT).show(),
                            e -> {
                                Timber.e(e, "Verification mail not sent");
                                Toast.makeText(fragment.requireActivity(), R.string.error_sending_the_email,
                                        Toast.LENGTH_SHORT).show();
                            }));
        }
    }
}
