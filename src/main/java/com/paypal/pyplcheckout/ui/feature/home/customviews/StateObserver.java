/*
 * LiveData observer dispatching on the kind code set at construction. Kind 0 hands a token-to-code
 * transfer state to the continue button, kind 1 loads an episode's videos into the player's cast
 * list, and any other kind expires the subscription on a HomeFragment2 when an error response
 * reports "expired".
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.auth.viewmodel.AuthViewModel;
import com.paypal.pyplcheckout.ui.feature.home.activities.c_2;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;
import java.util.Objects;

import app.settings.AppSettings;
import app.episodes.Episode;
import app.responses.ErrorResponse;
import app.home.HomeFragment2;
import androidx.paging.PagedList;
import app.player.ui2.SubtitleListAdapter;

public final class StateObserver implements Observer {
   public final int kind;
   public final Object target;

   public StateObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object newItem) {
      switch (this.kind) {
         case 0:
            AuthViewModel.TokenToCodeTransferState tokenState = (AuthViewModel.TokenToCodeTransferState)newItem;
            PayPalContinueButton.onTokenState((PayPalContinueButton)this.target, tokenState);
            break;
         case 1:
            Episode episode = (Episode)newItem;
            int defaultValue = EasyPlexMainPlayer.defaultValue;
            EasyPlexMainPlayer plx = (EasyPlexMainPlayer)this.target;
            List<Episode> episodes = episode.getVideos();
            SubtitleListAdapter castListAdapter = plx.castListAdapter;
            EasyPlexMainPlayer activityRef = plx.activityRef;
            AppSettings appSettings = plx.appSettings;
            Context applicationContext = plx.getApplicationContext();
            // The adapter's items, context and settings are all set before notifyDataSetChanged so
            // the rebind sees them together; playerHost is assigned only after the notify.
            castListAdapter.items = episodes;
            castListAdapter.context = applicationContext;
            castListAdapter.adConfig = appSettings;
            castListAdapter.notifyDataSetChanged();
            castListAdapter.playerHost = activityRef;
            // The adapter is attached after its data is in place, replacing whatever adapter the
            // cast recycler had.
            plx.binding.castRecycler.setAdapter(plx.castListAdapter);
            break;
         default:
            ErrorResponse response = (ErrorResponse)newItem;
            PagedList.Config config = HomeFragment2.DEFAULT_CONFIG;
            HomeFragment2 fragment = (HomeFragment2)this.target;
            // Objects.equals lets a null status skip expiry instead of throwing; only the exact
            // status "expired" triggers it.
            if (Objects.equals(response.getStatus(), "expired")) {
               fragment.loginViewModel.expireSubscription();
               fragment.loginViewModel.subscriptionExpiry.observe(fragment.requireActivity(), new c_2(fragment, 4));
            }
      }

   }
}
