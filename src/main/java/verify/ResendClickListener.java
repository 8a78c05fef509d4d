/*
 * Click handler chosen by kind; only kind 1 does anything. It sends a resend-verification request
 * and routes the answer to a callback that updates the verification notice's views.
 */
package verify;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.home.HomeFragment2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Listener picked by kind: 1 the e-mail verification notice's "resend" row: asks the backend to
 * send the verification mail again; HomeFragment2.ResendMailCallback shows the outcome.
 */
public final class ResendClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final Button restart;
    public final View resendLayout;
    public final ImageButton close;
    public final int kind;

    public ResendClickListener(HomeFragment2 fragment, Button restart, View resendLayout, ImageButton close, int kind) {
        this.fragment = fragment;
        this.restart = restart;
        this.resendLayout = resendLayout;
        this.close = close;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any other kind makes the click a no-op.
        if (kind == 1) {
            // The request runs on the IO scheduler and its result is delivered on the main thread
            // so the callback may touch views. resendLayout must really be a LinearLayout, or the
            // cast throws, and each click sends a new request.
            fragment.preferenceStore.apiService.resendVerification()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HomeFragment2.ResendMailCallback(fragment, restart, (LinearLayout) resendLayout, close));
        }
    }
}
