/*
 * Provides an Observer whose behavior is chosen by an integer passed at construction alongside a
 * target object; onChanged casts both the emitted value and the target to the types that selector
 * expects. Selectors 0 and 3 forward to static handlers, 1 refills a related-items list on a
 * details screen, 2 and 4 react to auth info by showing a subscription message and moving to the
 * splash screen, and any other value submits a paged list to a genre fragment's adapter. A
 * mismatch between selector, target and value type fails with ClassCastException.
 */
package com.paypal.pyplcheckout.ui.feature.home.activities;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.paging.PagedList;
import app.home.HomeFragment2;
import app.home2.HomeContent;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;
import app.playback3.RelatedAdapter;

import browse.AllGenreSelectListener;

import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.splash.SplashActivity;


import toast.CompatToast;

public final class c_2 implements Observer {

	/**
	 * Selector set once in the constructor and never changed, so each instance always takes the
	 * same branch.
	 */
	public final int b;
	public final Object c;

	public c_2(Object obj, int i) {
		this.b = i;
		this.c = obj;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (this.b) {
			case 0: {
				// Unboxing throws NullPointerException if the observed value is null.
				boolean value = ((Boolean) obj).booleanValue();
				PYPLHomeActivity.J((PYPLHomeActivity) this.c, value);
				return;
			}
			case 1: {
				HomeContent homeContent = (HomeContent) obj;
				SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.c;
				RelatedAdapter relatedAdapter = serieDetailsActivity.relatedAdapter;
				// The list is assigned before notifyDataSetChanged so the adapter redraws with the
				// new related items; the same adapter instance is then attached to the recycler
				// view below.
				relatedAdapter.items = homeContent.getRelateds();
				relatedAdapter.notifyDataSetChanged();

				if (!serieDetailsActivity.finishOnExit) {
					serieDetailsActivity.finishAffinity();
				}

				serieDetailsActivity.binding.recyclerView.setAdapter(serieDetailsActivity.relatedAdapter);
				serieDetailsActivity.binding.recyclerView.setHasFixedSize(true);
				serieDetailsActivity.binding.recyclerView.setNestedScrollingEnabled(false);
				// Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so related items
				// scroll sideways.
				serieDetailsActivity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, 0, false));
				serieDetailsActivity.binding.recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(serieDetailsActivity, 0)));

				// A stored value equal to the default closes the app
				if (serieDetailsActivity.preferences.getString(serieDetailsActivity.prefKey, serieDetailsActivity.prefDefault).equals(serieDetailsActivity.prefDefault)) {
					serieDetailsActivity.finishAffinity();
				}

				// The empty view shows or hides based on the item count just assigned.
				if (serieDetailsActivity.relatedAdapter.getItemCount() == 0) {
					serieDetailsActivity.binding.emptyView.setVisibility(View.VISIBLE);
					return;
				} else {
					serieDetailsActivity.binding.emptyView.setVisibility(View.GONE);
					return;
				}
			}
			case 2: {
				UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
				SettingsActivity settingsActivity = (SettingsActivity) this.c;
				settingsActivity.getClass();
				// A null auth info leaves the screen as it is; only a non-null value triggers the
				// message, the splash screen and finish.
				if (userAuthInfo != null) {
					ViewUtils.showToast(settingsActivity, "You Subscription has ended !");
					settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
					settingsActivity.finish();
					return;
				}
				return;
			}
			case 3:
				PYPLAddCardFragment.o((PYPLAddCardFragment) this.c, (AddCardAlertViewState) obj);
				return;
			case 4: {
				UserAuthInfo userAuthInfo2 = (UserAuthInfo) obj;
				HomeFragment2 homeFragment2 = (HomeFragment2) this.c;

				// API 25 shows the message through the compat toast
				if (Build.VERSION.SDK_INT == 25) {
					CompatToast toast = CompatToast.make(homeFragment2.requireActivity(), "You Subscription has ended !");
					toast.setListener(new androidx.datastore.preferences.protobuf.e_2());
					toast.show();
				} else {
					Toast.makeText(homeFragment2.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
				}

				// Unlike selector 2 there is no null check: any emitted value, null included,
				// shows the message and restarts at the splash screen.
				homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), SplashActivity.class));
				// Finishing the host activity after starting splash takes it off the back stack,
				// so Back from the splash screen does not return to it.
				homeFragment2.requireActivity().finish();
				return;
			}
			default: {
				PagedList listingData = (PagedList) obj;
				AllGenreSelectListener allGenreSelectListener = (AllGenreSelectListener) this.c;
				// A null page list is ignored; the getClass call below has no other effect.
				if (listingData != null) {
					allGenreSelectListener.fragment.adapter.submitList(listingData);
					return;
				} else {
					allGenreSelectListener.getClass();
					return;
				}
			}
		}
	}
}
