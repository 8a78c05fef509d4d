/*
 * Full-screen content callback for the rewarded ad held by EpisodeDetailsActivity. Only dismissal
 * goes on to continueAfterAd; a failed show just clears the field.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Clears rewardedAd after a failed show and after dismissal, so the activity won't reuse that
 * ad.
 */
public final class EpisodeFullScreenCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public EpisodeFullScreenCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.rewardedAd = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        // This runs after the field is cleared, so continueAfterAd already sees no stored ad.
        activity.continueAfterAd();
    }
}
