/*
 * Routes clicks from several screens through one listener class. kind picks the branch, and target
 * and data are cast to the types that branch expects, so a wrong pairing fails with
 * ClassCastException at click time. Kinds 1, 2 and 4 open SettingsActivity from the owner's
 * context and then dismiss a Dialog passed as data. The other branches close an ad prompt, open a
 * Twitter profile, or load details for a featured item in the background.
 */
package com.norvofen.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.playback3.CheckoutHandler;
import app.playback3.EpisodeAdapter;
import app.playback3.StreamPlaybackObserver;
import com.norvofen.R;
import com.norvofen.data.model.featureds.Featured;
import com.norvofen.ui.casts.CastDetailsActivity;
import com.norvofen.ui.settings.SettingsActivity;
import data.model.credits.CreditsSocialInfo;
import app.playback2.DetailsFragment;
import app.player.ui2.LiveTvAdapter;

public final class StreamingActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object data;

    /**
     * i becomes kind, obj the target that owns the action, and obj2 the data, such as the Dialog
     * to close or the model that was clicked.
     */
    public StreamingActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.data;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj2;
                String adNetwork = streamingetailsActivity.settingsManager.getSettings().getPlayerAdNetwork();
                // The configured player ad network is only compared with known names; whatever it
                // holds, the dialog is then dismissed.
                if (!streamingetailsActivity.getString(R.string.applovin).equals(adNetwork) && !"Vungle".equals(adNetwork)
                        && !"Ironsource".equals(adNetwork) && !"UnityAds".equals(adNetwork) && !"Admob".equals(adNetwork)
                        && !"Facebook".equals(adNetwork)) {
                    "Appodeal".equals(adNetwork);
                }
                ((Dialog) obj).dismiss();
                return;
            // Kinds 1, 2 and 4 do the same work for a live TV row, a details holder and an episode
            // row: they start settings from the owning adapter or fragment context, then close the
            // dialog.
            case 1:
                LiveTvAdapter.LiveTvViewHolder liveTvViewHolder = (LiveTvAdapter.LiveTvViewHolder) obj2;
                LiveTvAdapter liveTvAdapter = liveTvViewHolder.adapter;
                Intent intent = new Intent(liveTvAdapter.context, SettingsActivity.class);
                liveTvAdapter.context.startActivity(intent);
                ((Dialog) obj).dismiss();
                return;
            case 2:
                DetailsFragment.DetailsHolder detailsHolder = (DetailsFragment.DetailsHolder) obj2;
                DetailsFragment detailsFragment = detailsHolder.fragment;
                Intent intent2 = new Intent(detailsFragment.context, SettingsActivity.class);
                detailsFragment.context.startActivity(intent2);
                ((Dialog) obj).dismiss();
                return;
            case 3:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) obj2;
                CreditsSocialInfo creditsSocialInfo = (CreditsSocialInfo) obj;
                // Only a null id leads to the toast; any other value, including an empty string,
                // is appended to the profile address and opened with a VIEW intent.
                if (creditsSocialInfo.getTwitterId() != null) {
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/" + creditsSocialInfo.getTwitterId()));
                    castDetailsActivity.startActivity(intent3);
                    return;
                }
                Toast.makeText(castDetailsActivity, "No Twitter Found", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) obj2;
                EpisodeAdapter episodeAdapter = episodeViewHolder.adapter;
                Intent intent4 = new Intent(episodeAdapter.context, SettingsActivity.class);
                episodeAdapter.context.startActivity(intent4);
                ((Dialog) obj).dismiss();
                return;
            default:
                CheckoutHandler.DetailsRouterCallback detailsRouterCallback = (CheckoutHandler.DetailsRouterCallback) obj2;
                // The id is turned into text for the repository; the request runs on the io
                // scheduler and its result reaches StreamPlaybackObserver on the main thread.
                detailsRouterCallback.handler.repository.getDetails(String.valueOf(((Featured) obj).getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new StreamPlaybackObserver(detailsRouterCallback));
                return;
        }
    }
}
