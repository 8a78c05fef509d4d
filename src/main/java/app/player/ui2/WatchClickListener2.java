/*
 * Handles a click to watch an episode by running a fixed sequence of checks before
 * holder.playEpisode or a dialog. It stops when streaming is disabled, when login is required and
 * there is no access token, when the item's stream is not enabled, or when it has no videos. After
 * that, the premium flag from the player controller and the ads-session check choose between
 * playing at once, offering the watch-ads unlock dialog, and showing the premium dialog. Each
 * return skips every later check, so the order decides which rule wins.
 */
package app.player.ui2;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import app.paging2.DialogUtils;
import app.player.callbacks.BasePlayerActivity;
import player.PlayerHost;
import catalog.MediaItem2;
import app.settings.AppSettings;
import managers.AdsSession;
import com.applovin.impl.py_2;
import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

public final class WatchClickListener2 implements View.OnClickListener {

    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final MediaItem2 entry;
    public final int position;

    public WatchClickListener2(EpisodesAdapter.EpisodeViewHolder holder,
                               MediaItem2 entry, int position) {
        this.holder = holder;
        this.entry = entry;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        EpisodesAdapter.EpisodeViewHolder holder = this.holder;
        EpisodesAdapter adapter = holder.adapter;

        // This check returns with no message, unlike the checks that follow.
        if (adapter.userSession.getSettings().getStreamingDisabled() == 1) {
            return;
        }

        AppSettings appConfig = adapter.userSession;

        // Login is enforced only when loginRequired is 1; a null access token then shows a toast
        // and stops.
        if (appConfig.getSettings().getLoginRequired() == 1 && adapter.session.getAuthInfo().getAccessToken() == null) {
            Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            return;
        }

        MediaItem2 entry = this.entry;

        // Any value other than 1 counts as disabled; the duration 0 passed below is
        // Toast.LENGTH_SHORT.
        if (entry.getStreamEnabled()!= 1) {
            Toast.makeText(adapter.context,
                    adapter.context.getString(R.string.stream_is_currently_not_available_for_this_media),
                    0).show();
            return;
        }
        if (entry.getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(adapter.context);
            return;
        }

        BasePlayerActivity activity = (EasyPlexMainPlayer) adapter.context;
        // The comparisons below unbox this Integer, so a null premium value throws
        // NullPointerException.
        Integer mediaType = ((PlayerHost) activity.getPlayerController()).getPremium();
        int currentPosition = this.position;

        AdsSession settings = adapter.settings;

        // Premium 1 with a check result of 1 plays at once; the result of getUserInfo is not used.
        if (mediaType == 1 && androidx.fragment.app.e0_2.d(settings) == 1) {
            adapter.session.getUserInfo();
            holder.playEpisode(entry, currentPosition, adapter.context);
            return;
        }

        // Offer to unlock the stream by watching ads
        if (appConfig.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerHost) activity.getPlayerController()).getPremium() != 1 && androidx.fragment.app.e0_2.d(settings) == 0) {

            Dialog mainDialog = py_2.c(adapter.context, 1, R.layout.watch_to_unlock, false);
            WindowManager.LayoutParams lp = androidx.fragment.app.g0_2.c(mainDialog.getWindow(), 0);
            androidx.fragment.app.h0_2.d(mainDialog, lp);
            // These sizes go into lp, which is applied to the window only after show below.
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            mainDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(holder, adapter.context, mainDialog, 1));
            mainDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(1, adapter.context, mainDialog));
            mainDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(mainDialog, 0));

            mainDialog.show();
            mainDialog.getWindow().setAttributes(lp);
            return;
        }

        // With ads-to-unlock off, premium 0 plays at once whatever the session check returns.
        if (appConfig.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerHost) activity.getPlayerController()).getPremium() == 0) {
            holder.playEpisode(entry, currentPosition, adapter.context);
            return;
        }


        // This covers ads-to-unlock on, premium 0 and a check result of 1, which the unlock branch
        // above skipped.
        if (androidx.fragment.app.e0_2.d(settings) == 1 && ((PlayerHost) activity.getPlayerController()).getPremium() == 0) {
            holder.playEpisode(entry, currentPosition, adapter.context);
            return;
        }
        // The remaining cases end here, for example premium 1 with a check result other than 1.
        DialogUtils.showPremiumDialog(adapter.context);
    }
}
