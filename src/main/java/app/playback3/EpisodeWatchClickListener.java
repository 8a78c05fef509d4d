/*
 * Decides what a tap on an episode's watch button does. Checks run in a fixed order: watch mode,
 * login, availability, then videos. The first check that fails shows a message and ends the tap.
 * After that, the premium flag and the settings choose between playing at once through the view
 * holder's loadAdThenPlay, a rewarded-ad countdown dialog, a subscribe dialog or an error.
 * Settings, session and user preferences, and context are all read through the view holder's
 * adapter.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.streaming.CloseDialogClickListener;

import nh.GoProClickListener;
import app.playback2.RewardedAdListener;
import util.ErrorDialogs;

public final class EpisodeWatchClickListener implements View.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final LatestEpisodes episode;
    public final int index;

    public EpisodeWatchClickListener(EpisodesAdapter.EpisodeViewHolder callback, LatestEpisodes episode, int index) {
        this.callback = callback;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        WindowManager.LayoutParams layout;
        final EpisodesAdapter.EpisodeViewHolder viewHolder = this.callback;

        EpisodesAdapter vm = viewHolder.adapter;
        // A watch mode of 1 skips every branch, so the tap does nothing.
        if (vm.settings.getSettings().getWatchMode() != 1) {
            // Login matters only when this setting is 1, and a null access token counts as logged
            // out.
            if (viewHolder.adapter.settings.getSettings().getLoginRequired() == 1 && vm.sessionPrefs.getAuthInfo().getAccessToken() == null) {
                Toast.makeText(vm.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            } else if (this.episode.getAvailability() != 1) {
                Context context = viewHolder.adapter.context;
                Toast.makeText(
                        context,
                        context.getString(R.string.stream_is_currently_not_available_for_this_media),
                        Toast.LENGTH_SHORT
                ).show();
            } else if (this.episode.getVideos().isEmpty()) {
                // Reached only for an available episode whose video list is empty.
                ErrorDialogs.showNoStreams(vm.context);
            } else {
                // A premium episode plays at once when the userPrefs check returns 1. This branch
                // is tested before any ad or subscription branch.
                if (this.episode.getPremium().intValue() == 1 && androidx.fragment.app.e0_2.d(vm.userPrefs) == 1) {
                    vm.sessionPrefs.getUserInfo();
                    this.callback.loadAdThenPlay(this.episode, this.index);

                } else if (vm.settings.getSettings().getRewardedAdsEnabled() == 1) {

                    Dialog dialog0 = new Dialog(vm.context);
                    WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(fv_2.d(dialog0, 1,
                            R.layout.episode_webview, false), 0);
                    androidx.fragment.app.h0_2.d(dialog0, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    // The started timer is stored on the adapter, replacing any earlier one, and
                    // it starts running before the dialog is shown.
                    viewHolder.adapter.adTimer = new AdCountdownTimer(viewHolder, dialog0, this.episode, this.index).start();
                    dialog0.show();

                    // The gravity and size set on the params reach the window only here, after
                    // show.
                    dialog0.getWindow().setAttributes(params);

                } else if (vm.settings.getSettings().getSubscriptionEnabled() == 1 && !this.episode.getPremium().equals(1) && androidx.fragment.app.e0_2.d(vm.userPrefs) == 0) {

                    // Subscribe dialog, shown for a non-premium episode when subscriptions are on
                    // and the userPrefs check returns 0. Its buttons offer a rewarded ad, going
                    // pro, or closing.
                    dialog = new Dialog(vm.context);
                    layout = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_subscribe, false), 0);
                    androidx.fragment.app.h0_2.d(dialog, layout);
                    layout.gravity = Gravity.BOTTOM;
                    layout.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layout.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    View button;
                    button = dialog.findViewById(R.id.view_watch_ads_to_play);
                    button.setOnClickListener(new RewardedAdListener(viewHolder, this.episode, this.index, dialog, 1));
                    button = dialog.findViewById(R.id.text_view_go_pro);
                    button.setOnClickListener(new GoProClickListener(1, viewHolder, dialog));
                    View closeBtn = dialog.findViewById(R.id.bt_close);
                    closeBtn.setOnClickListener(new CloseDialogClickListener(dialog, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(layout);

                } else if (vm.settings.getSettings().getSubscriptionEnabled() == 0 && this.episode.getPremium().intValue() == 0) {
                    // A free episode with subscriptions off plays with no dialog.
                    viewHolder.loadAdThenPlay(this.episode, this.index);
                } else if (androidx.fragment.app.e0_2.d(vm.userPrefs) == 1 && this.episode.getPremium().intValue() == 0) {
                    viewHolder.loadAdThenPlay(this.episode, this.index);
                } else {
                    // Any remaining mix ends here. For example, premium 1 with the userPrefs check
                    // at 0 and rewarded ads off fails every branch above.
                    ErrorDialogs.showUnknownError(vm.context);
                }
            }
        }
    }
}
