/*
 * Runs one of two click actions chosen by mode. In mode 0 the owner is a StreamHolder and episode
 * a HomeContent, and the index-th video of the first episode is cast through
 * PlayerLauncher.castEpisode before the dialog is hidden. Any other mode takes an
 * EpisodeViewHolder owner and a LatestEpisodes. That path reads the ad provider name from the
 * adapter's settings, matches it against string resources and requests a rewarded ad for three
 * providers, then dismisses the dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.home2.HomeContent;
import app.playback2.DetailsFragment.DetailsHolder;
import app.playback3.EpisodesAdapter;
import app.playback3.RewardedAdDismissListener;
import app.playback3.VungleAdCallback;
import app.player.PlayerLauncher;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.base.BaseActivity;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

public final class RewardedAdListener implements View.OnClickListener {
    public final int mode;

    public final Object owner;

    public final Object episode;

    public final int index;

    public final Dialog dialog;

    public RewardedAdListener(Object owner, Object episode, int index, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.episode = episode;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                DetailsHolder holder = ((DetailsHolder.StreamHolder) owner).holder;
                Context activity = holder.fragment.context;
                HomeContent media = (HomeContent) episode;
                String url = media.getEpisodes().get(0).getVideos().get(index).getLink();
                // The fragment context is cast to Activity, so it must be one or this throws
                // ClassCastException.
                PlayerLauncher.castEpisode((android.app.Activity) activity, url, media.getEpisodes().get(0), holder.fragment.settings);
                dialog.hide();
                // This return keeps mode 0 out of the ad path below.
                return;
        }

        EpisodesAdapter.EpisodeViewHolder helper = (EpisodesAdapter.EpisodeViewHolder) owner;
        EpisodesAdapter serverPin = helper.adapter;
        // Each comparison calls equals on the resource string, so a null provider matches no
        // branch and only the dismiss runs.
        String string = serverPin.settings.getSettings().getAdProvider();
        if (serverPin.context.getString(R.string.wortise).equals(string)) {
            // The new ad object is stored on the adapter and replaces any earlier one.
            serverPin.rewardedAd = new RewardedAd(serverPin.context, serverPin.settings.getSettings().getWortiseAdUnitId());
            serverPin.rewardedAd.loadAd();
            serverPin.rewardedAd.showAd();
            // The dismiss listener gets the view holder, the LatestEpisodes and index.
            serverPin.rewardedAd.setListener(new RewardedAdDismissListener(helper, (LatestEpisodes) episode, index));
        } else if (serverPin.context.getString(R.string.applovin).equals(string)) {
            // In this branch the ad is only loaded, and the adapter's context must be a
            // BaseActivity or the cast throws.
            MaxRewardedAd.getInstance(serverPin.settings.getSettings().getApplovinAdUnitId(), (BaseActivity)serverPin.context).loadAd();
        } else if (serverPin.context.getString(R.string.vungle).equals(string)) {
            Vungle.loadAd(serverPin.settings.getSettings().getVungleAdUnitId(), new VungleAdCallback());
        } else if (serverPin.context.getString(R.string.ironsource).equals(string) || serverPin.context.getString(R.string.unityads).equals(string)) {
        } else if (serverPin.context.getString(R.string.admob).equals(string)) {
        } else if (serverPin.context.getString(R.string.facebook).equals(string)) {
        } else if (serverPin.context.getString(R.string.appodeal).equals(string)) {
        }
        // This path dismisses the dialog, while mode 0 only hides it.
        dialog.dismiss();
    }
}
