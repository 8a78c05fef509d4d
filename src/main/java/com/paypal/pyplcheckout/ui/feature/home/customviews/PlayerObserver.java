/*
 * LiveData observer with three handlers chosen by the constructor's kind code: a contingency event
 * for the snapping recycler view, a saved resume point for the player activity, and an error
 * response that may expire the subscription on a HomeFragment2. The resume case decides where
 * playback starts.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.BasePlayer;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.home.activities.c_2;
import com.norvofen.data.model.media.Resume;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.responses.ErrorResponse;
import app.home.HomeFragment2;
import androidx.paging.PagedList;
import player.PlayerHost;
import app.paging2.ViewUtils;

public final class PlayerObserver implements Observer {
   public final int kind;
   public final Object target;

   public PlayerObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object newItem) {
      switch (this.kind) {
         case 0:
            PayPalSnappingRecyclerView.onContingencyChanged((PayPalSnappingRecyclerView)this.target, (ContingencyEventsModel)newItem);
            break;
         case 1:
            Resume resume = (Resume)newItem;
            int defaultValue = EasyPlexMainPlayer.defaultValue;
            EasyPlexMainPlayer playerActivity = (EasyPlexMainPlayer)this.target;
            // A null resume leaves the player position unchanged; every non-null resume ends in
            // exactly one seek.
            if (resume != null) {
               if (resume.getMediaId() != null) {
                  // The saved position is used only when the media id matches the one currently
                  // hosted and the resume came from this device; any mismatch, or a null media id,
                  // restarts at 0.
                  if (resume.getMediaId().equals(((PlayerHost)playerActivity.getPlayerHost()).getMediaId()) && ViewUtils.getDeviceId(playerActivity).equals(resume.getDeviceId())) {
                     // A negative stored position also falls back to 0; a stored 90000 seeks to
                     // 90000 ms.
                     if (resume.getResumePosition().intValue() < 0) {
                        ((BasePlayer)playerActivity.player).seekTo(0L);
                     } else {
                        ((BasePlayer)playerActivity.player).seekTo((long)resume.getResumePosition().intValue());
                     }
                  } else {
                     ((BasePlayer)playerActivity.player).seekTo(0L);
                  }
               } else {
                  ((BasePlayer)playerActivity.player).seekTo(0L);
               }
            }
            break;
         default:
            ErrorResponse response = (ErrorResponse)newItem;
            PagedList.Config config = HomeFragment2.DEFAULT_CONFIG;
            HomeFragment2 fragment = (HomeFragment2)this.target;
            // getStatus() must be non-null here since equals is called on it; only the exact
            // status "expired" triggers expiry.
            if (response.getStatus().equals("expired")) {
               fragment.loginViewModel.expireSubscription();
               // The expiry LiveData is observed with the activity as lifecycle owner, so this
               // observer outlives the fragment's view.
               fragment.loginViewModel.subscriptionExpiry.observe(fragment.requireActivity(), new c_2(fragment, 4));
            }
      }

   }
}
