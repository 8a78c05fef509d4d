/*
 * A click handler with two modes. Mode 0 shows a rewarded ad from the network named in the
 * settings, wires that network's callback to grant the reward through the activity, and dismisses
 * the dialog. Any other mode starts a download through a DownloadHandler and hides the dialog. The
 * Object and Parcelable fields are cast per mode, so callers must pass the matching types.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norvofen.data.local.entity.Download;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;

import downloads.DownloadHandler;

public final class RewardDialogClickListener implements View.OnClickListener {

    /**
     * Mode 0 reads owner as AnimeDetailsActivity, media as History and extra as Media. Any other
     * value reads owner as DownloadHandler, media as Download and extra as a String.
     */
    public final int mode;

    public final Object owner;
    public final android.os.Parcelable media;
    public final Object extra;
    public final Dialog dialog;

    public RewardDialogClickListener(Object owner, android.os.Parcelable media, Object extra, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.media = media;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {

        switch (mode) {

            case 0:

                final AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;

                //VIDEO AD HERE
                String vA = activity.settingsManager.getSettings().getRewardedNetwork();
                // The network name must match exactly. A name that matches none of the four
                // branches shows no ad, but the dialog is still dismissed.
                if ("UnityAds".equals(vA)) {
                    UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardedPlacementId(), new UnityRewardListener(activity, (History) media, (Media) extra));
                } else if ("Admob".equals(vA)) {
                    
                    RewardedAd ad = activity.rewardedAd;
                    
                    // rewardedAd is null until RewardedAdLoader2 stores a loaded ad, and again
                    // after one is used or fails to show. In that case only the toast appears.
                    if (ad == null) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        
                        // The full-screen callback is attached before show(), so that dismissing
                        // the ad clears the field and requests a new one.
                        ad.setFullScreenContentCallback(new RewardedAdFullScreenCallback(activity));
                        // CastQueueListener is passed as the reward listener, along with the
                        // history and media.
                        activity.rewardedAd.show(activity, new CastQueueListener(activity, (History) media, (Media) extra));
                    }

                 } else if ("Facebook".equals(vA)) {
                    // A new interstitial is built and loaded on every click. Its listener shows it
                    // once it loads and grants the reward when it is dismissed.
                    final InterstitialAd facebookInterstitialAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialUnitId());

                    facebookInterstitialAd.loadAd(facebookInterstitialAd.buildLoadAdConfig()
                            .withAdListener(new FacebookInterstitialListener(activity, facebookInterstitialAd, (History) media, (Media) extra)).build());

                } else if ("Appodeal".equals(vA)) {
                    Appodeal.show(activity, 128);
                    // The rewarded-video callbacks are registered after show() has been called.
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(activity, (History) media, (Media) extra));
                }
                // Runs immediately after the ad flow starts, whether or not an ad ends up shown.
                dialog.dismiss();

                break;
            
            default:

                ((DownloadHandler) owner).startDownload((Download) media, (String) extra);
                dialog.hide();
                break;
        }
    }
}
