/*
 * Handles two clicks, chosen by kind. Kind 0 sends the user from a payment screen back to the
 * splash screen. Any other kind opens a bottom, full-size dialog listing casters from a paged
 * source. The casters list is a LiveData switch-mapped from the view model's query, so setting
 * that query drives CastersPagedListProvider. GridListObserver then feeds each emitted list into
 * the dialog's RecyclerView through a ContentPresenter. The observer is bound to the fragment's
 * view lifecycle and is also removed when the dialog is dismissed.
 */
package clicks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.ui.payment.PaymentPaypal;
import com.norvofen.ui.splash.SplashActivity;

import dialogs.DialogButtonListener;

import app.home.HomeFragment2;
import app.home.GridListObserver;

import app.paging.CastersPagedListProvider;

import app.content.ContentPresenter;

public final class CastersClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CastersClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                PaymentPaypal paypal = (PaymentPaypal) this.target;
                paypal.startActivity(new Intent(paypal, SplashActivity.class));
                // Finishing after the splash intent starts takes the payment screen off the back
                // stack, so Back does not return to it.
                paypal.finish();
                return;
            default:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                Dialog castersdialog = new Dialog(homeFragment2.requireActivity());
                WindowManager.LayoutParams lp = g0_2.c(fv_2.d(castersdialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                h0_2.d(castersdialog, lp);
                // These fields change only the local lp object; the window picks them up through
                // setAttributes after the dialog is shown.
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView mrv1 = (RecyclerView) castersdialog.findViewById(R.id.rv_movies_genres);
                TextView title1 = (TextView) castersdialog.findViewById(R.id.movietitle);
                ContentPresenter mAdapter = new ContentPresenter(homeFragment2.requireActivity(), homeFragment2.mode);
                title1.setText(R.string.casters);
                // The query is set before the switch-mapped list is observed, so the first list
                // delivered once observation starts is the one for "allCasters".
                homeFragment2.castersViewModel.query.setValue("allCasters");
                final LiveData castersList = Transformations.switchMap(homeFragment2.castersViewModel.query, new CastersPagedListProvider(homeFragment2.castersViewModel));
                final GridListObserver castersObserver = new GridListObserver(homeFragment2, mrv1, mAdapter);
                castersList.observe(homeFragment2.getViewLifecycleOwner(), castersObserver);
                // Without this, the observer would keep pushing lists into the closed dialog's
                // RecyclerView until the fragment's view lifecycle ends.
                castersdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        castersList.removeObserver(castersObserver);
                    }
                });
                castersdialog.show();
                // The bottom, match-parent params reach the dialog window only here, after show().
                castersdialog.getWindow().setAttributes(lp);
                castersdialog.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonListener(castersdialog, 3));
                castersdialog.show();
                castersdialog.getWindow().setAttributes(lp);
                return;
        }
    }
}
