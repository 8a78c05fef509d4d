/*
 * Handles a click for one of three screens, chosen by mode, which also fixes the types of host,
 * data and payload. Mode 1 takes an AnimeDetailsActivity, Media and History, and decides whether
 * to play, offer a subscription or rewarded ad, or show the premium dialog. Mode 0 takes an
 * EpisodeDetailsActivity, LatestEpisodes and Dialog, starts an ad on the network named in
 * settings, then dismisses the dialog. Any other mode takes an
 * EpisodeListFragment.EpisodeListHandler, LatestEpisodes and Dialog, plays the episode link and
 * hides the dialog.
 */
package app.ui.listeners2;

import app.player.PlayerLauncher;
import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.anime.listeners.RewardDialogClickListener;
import app.paging2.DialogUtils;
import app.paging2.ViewUtils;
import app.playback3.EpisodeListFragment;
import app.ui.listeners.GoProClickListener;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;
import com.norvofen.ui.seriedetails.EpisodeUnityLoadListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class AdClickHandler implements View.OnClickListener {

    public final Object host;
    public final Parcelable data;
    public final Object payload;
    /**
     * Passing objects of other types than the mode expects makes the casts in onClick throw
     * ClassCastException at click time.
     */
    public final int mode;

    public AdClickHandler(Object host, Parcelable data, Object payload, int mode) {
        this.mode = mode;
        this.host = host;
        this.data = data;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 1: {
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
                Media media = (Media) data;
                History history = (History) payload;

                // Premium media plays only when e0_2.d on the auth manager returns 1, and the ad
                // helper is released first. With any other result, premium media skips the next
                // three branches and reaches the premium dialog.
                if (media.getPremium() == 1 && androidx.fragment.app.e0_2.d(activity.authManager) == 1) {
                    activity.adHelper.release();
                    activity.startStream(history, media);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1
                        && androidx.fragment.app.e0_2.d(activity.authManager) == 0) {
                    // offer a subscription or a rewarded ad before playing
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    // Not cancelable, so back presses and outside taps leave it open. It is closed
                    // through the three listeners below, each of which receives the dialog.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);
                    androidx.fragment.app.h0_2.d(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(1, activity, dialog));
                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new RewardDialogClickListener(activity, history, media, dialog, 0));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    activity.startStream(history, media);
                } else if (androidx.fragment.app.e0_2.d(activity.authManager) == 1 && media.getPremium() == 0) {
                    activity.startStream(history, media);
                } else {
                    // Reached, for example, by a non-premium item when watch-ads is 1 and e0_2.d
                    // returns neither 0 nor 1.
                    DialogUtils.showPremiumDialog(activity);
                }
                break;
            } case 0: {
                final EpisodeDetailsActivity cc = (EpisodeDetailsActivity) host;
                LatestEpisodes episodes = (LatestEpisodes) data;

                // The name is matched exactly and case-sensitively, with the literal as receiver.
                // A null or unknown setting matches nothing and shows no ad, but the dialog is
                // still dismissed after the chain.
                String adsType = cc.settingsManager.getSettings().getAdNetwork();

                if ("Vungle".equals(adsType)) {
                    Vungle.loadAd(cc.settingsManager.getSettings().getVunglePlacement(), new VungleEmptyCallback());
                    Vungle.playAd(cc.settingsManager.getSettings().getVunglePlacement(), new AdConfig(), new VungleAdListener2(cc, episodes));
                } else if ("Ironsource".equals(adsType)) {
                    IronSource.showRewardedVideo(cc.settingsManager.getSettings().getIronsourcePlacement());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoAdListener(cc, episodes));
                } else if ("UnityAds".equals(adsType)) {
                    // Only loads the placement here. EpisodeUnityLoadListener is given the
                    // activity and episodes for what follows the load.
                    UnityAds.load(cc.settingsManager.getSettings().getUnityPlacement(), new EpisodeUnityLoadListener(cc, episodes));
                } else if ("Admob".equals(adsType)) {
                    // Uses the rewarded ad the activity already holds. If it is null, only a toast
                    // appears and no ad runs.
                    if (cc.rewardedAd == null) {
                        Toast.makeText(cc, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        cc.rewardedAd.setFullScreenContentCallback(new EpisodeFullScreenCallback(cc));
                        cc.rewardedAd.show(cc, new com.google.android.exoplayer2.analytics.EpisodeRewardEvent(cc, episodes));
                    }

                } else if ("Facebook".equals(adsType)) {
                    // A new interstitial is built on each click from the configured placement id.
                    // Its listener gets both the ad and the episodes before loading starts.
                    InterstitialAd ad = new InterstitialAd(cc, cc.settingsManager.getSettings().getFacebookInterstitial());
                    EpisodeInterstitialListener sAd = new EpisodeInterstitialListener(cc, ad, episodes);
                    InterstitialAd.InterstitialLoadAdConfig loadAdConfig = ad.buildLoadAdConfig().withAdListener(sAd).build();
                    ad.loadAd(loadAdConfig);

                } else if ("Appodeal".equals(adsType)) {
                    Appodeal.show(cc, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new EpisodeRewardCallbacks(cc, episodes));
                }
                ((Dialog) payload).dismiss();
                break;
            } default: {
                final EpisodeListFragment.EpisodeListHandler listHandler = (EpisodeListFragment.EpisodeListHandler) host;
                final Context ac = listHandler.fragment.context;

                // Uses the fragment's context. Unlike mode 0, this branch hides the dialog instead
                // of dismissing it.
                PlayerLauncher.playLatestEpisode(ac, ((LatestEpisodes) data).getLink(), (LatestEpisodes) data);

                ((Dialog) payload).hide();
                break;
            }
        }
    }
}
