/*
 * Supplies an Observer whose branch is picked by an integer fixed at construction, with the target
 * object cast to match. Selectors 0 and 3 forward the value to static handlers, 1 fills a
 * favorites list, 2 reports an ended subscription on the settings screen and restarts at the
 * splash screen, and any other value submits a paged list to a section fragment's adapter.
 */
package com.paypal.pyplcheckout.ui.feature.home.activities;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import androidx.paging.PagedList;
import app.databinding.EmptyListBinding;
import app.favorites.MoviesListFragment;
import app.favorites.SeriesAdapter;
import app.playback.AdUtilities;

import browse.AllSectionSelectListener;

import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.splash.SplashActivity;

import java.util.List;

import toast.CompatToast;

public final class e_2 implements Observer {

	public final int b;
	public final Object c;

	public e_2(Object obj, int i) {
		this.b = i;
		this.c = obj;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (this.b) {
			case 0:
				PYPLHomeActivity.M((PYPLHomeActivity) this.c, (CancelViewModel.State) obj);
				return;
			case 1: {
				List list = (List) obj;
				MoviesListFragment moviesListFragment = (MoviesListFragment) this.c;
				SeriesAdapter seriesAdapter = moviesListFragment.adapter;
				FragmentActivity requireActivity = moviesListFragment.requireActivity();
				// Series list and context are set on the adapter before notifyDataSetChanged so
				// the redraw uses the new data.
				seriesAdapter.series = list;
				seriesAdapter.context = requireActivity;
				seriesAdapter.notifyDataSetChanged();

				moviesListFragment.binding.emptyList.setAdapter(moviesListFragment.adapter);
				EmptyListBinding emptyListBinding = moviesListFragment.binding;
				// The list container becomes the empty view, so it shows in place of the list
				// whenever the adapter has no items.
				emptyListBinding.emptyList.setEmptyView(emptyListBinding.listContainer);
				return;
			}
			case 2: {
				UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
				SettingsActivity settingsActivity = (SettingsActivity) this.c;
				settingsActivity.getClass();
				// API 25 shows the message through the compat toast
				if (Build.VERSION.SDK_INT == 25) {
					CompatToast toast = CompatToast.make(settingsActivity, "You Subscription has ended !");
					toast.setListener(new AdUtilities());
					toast.show();
				} else {
					Toast.makeText(settingsActivity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
				}
				// The auth info value is never read here; any emission, null included, shows the
				// message and finishes the settings screen after starting splash.
				settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
				settingsActivity.finish();
				return;
			}
			case 3:
				PayPalShippingMethodsInfoView.a((PayPalShippingMethodsInfoView) this.c, (List) obj);
				return;
			default:
				((AllSectionSelectListener) this.c).fragment.adapter.submitList((PagedList) obj);
		}
	}
}
