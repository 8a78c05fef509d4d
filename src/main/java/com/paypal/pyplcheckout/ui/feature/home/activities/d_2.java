/*
 * Provides an Observer that dispatches on an integer selector fixed at construction, casting the
 * stored target and the emitted value for that branch. Selector 0 forwards a Boolean to a static
 * home-activity handler, 1 and the default submit a paged list to an adapter, 2 turns a payment
 * result into either a full-screen success dialog or an error layout plus error dialog, and 3
 * tells a settings screen the subscription ended and moves to the splash screen.
 */
package com.paypal.pyplcheckout.ui.feature.home.activities;

import app.listeners.ContextClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.Observer;

import androidx.paging.PagedList;
import app.network.PaymentResult;
import app.paging2.DialogUtils;
import app.playback.AppUtils;
import app.playback3.GenreAdapter;

import browse.AllSectionSelectListener;

import com.norvofen.R;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.ui.payment.Payment;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.splash.SplashActivity;

import java.util.Objects;

import toast.CompatToast;

public final class d_2 implements Observer {

	public final int b;
	public final Object c;

	public d_2(Object obj, int i) {
		this.b = i;
		this.c = obj;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (this.b) {
			case 0: {
				boolean value = ((Boolean) obj).booleanValue();
				PYPLHomeActivity.L((PYPLHomeActivity) this.c, value);
				return;
			}
			case 1:
				((GenreAdapter) this.c).submitList((PagedList) obj);
				return;
			case 2: {
				PaymentResult paymentResult = (PaymentResult) obj;
				Payment payment = (Payment) this.c;
				payment.getClass();
				// Any status other than SUCCESS takes the error path below; a null result throws
				// NullPointerException here.
				if (paymentResult.status == PaymentResult.Status.SUCCESS) {
					// Loading and error views are hidden before the dialog appears so neither
					// shows behind it.
					payment.binding.errorLayout.setVisibility(View.GONE);
					payment.binding.loadingView.setVisibility(View.GONE);
					Dialog dialog = new Dialog(payment);
					// The no-title feature must be requested before setContentView, or the
					// platform throws.
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.dialog_success_payment);
					// Not cancelable, so Back or an outside touch does not dismiss the dialog.
					dialog.setCancelable(false);

					Window window = dialog.getWindow();
					// Fails fast with NullPointerException if the dialog has no window, before its
					// attributes are read.
					Objects.requireNonNull(window);
					WindowManager.LayoutParams attributes = g0_2.c(window, 0);
					h0_2.d(dialog, attributes);

					// Bottom gravity with MATCH_PARENT in both directions makes the dialog fill
					// the screen; these attributes are applied to the window after show().
					attributes.gravity = Gravity.BOTTOM;
					attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
					attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
					dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new com.paypal.checkout.paymentbutton.c_2(payment, 1));
					dialog.show();
					dialog.getWindow().setAttributes(attributes);
					dialog.findViewById(R.id.bt_close).setOnClickListener(new ContextClickListener(payment, 4));
					dialog.show();
					dialog.getWindow().setAttributes(attributes);
					return;
				}
				// On failure the error layout stays visible beneath the error dialog while the
				// loading view is hidden.
				payment.binding.errorLayout.setVisibility(View.VISIBLE);
				payment.binding.loadingView.setVisibility(View.GONE);
				DialogUtils.showErrorDialog(payment);
				return;
			}
			case 3: {
				UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
				SettingsActivity settingsActivity = (SettingsActivity) this.c;
				settingsActivity.getClass();
				// API 25 shows the message through the compat toast
				if (Build.VERSION.SDK_INT == 25) {
					CompatToast toast = CompatToast.make(settingsActivity, "You Subscription has ended !");
					toast.setListener(new AppUtils());
					toast.show();
				} else {
					Toast.makeText(settingsActivity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
				}
				// The emitted auth info is never read; any change, null included, ends the
				// settings screen after starting splash.
				settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
				settingsActivity.finish();
				return;
			}
			default:
				((AllSectionSelectListener) this.c).fragment.adapter.submitList((PagedList) obj);
		}
	}
}
