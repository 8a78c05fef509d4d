/*
 * Handles a tap on an external-player option for a chosen stream, in one of two variants fixed by
 * the constructor used. Kind 0, built from the details presenter with a History item, sends the
 * stream URL to an external player app with title, poster and header extras, and falls back to the
 * app's store listing if it is missing. Kind 1, built from a LinksCallback with an episode, plays
 * the URL through EpisodeAdapter.EpisodeViewHolder.playEpisode. In both variants the MediaSource2
 * is looked up in the shared list by index at click time, and the dialog is hidden after a
 * successful launch.
 */
package app.anime.listeners;

import android.os.Parcelable;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.animes.AnimeDetailsPresenter;

import app.playback3.EpisodeAdapter;
import app.playback3.LinksCallback;
import com.norvofen.ui.animes.AnimeDetailsActivity.AnimeDetailsHelper;
import app.sources.MediaSource2;
import app.quality.QualityPicker;

public final class MxPlayerClickListener implements android.view.View.OnClickListener {

    /**
     * Fixed at 0 or 1 by the constructor; onClick sends any value other than 0 to the
     * LinksCallback branch.
     */
    public final int kind;
    /**
     * Stored as the picker callback type and cast back per branch: an AnimeDetailsPresenter for
     * kind 0, a LinksCallback for kind 1.
     */
    public final QualityPicker.QualityCallback target;
    public final java.util.ArrayList list;
    public final int index;
    public final android.app.Dialog dialog;
    public final Parcelable item;

    public MxPlayerClickListener(AnimeDetailsPresenter activity, java.util.ArrayList list, int index, History hist, android.app.Dialog dialogBot) {
        this.kind = 0;
        this.target = activity;
        this.list = list;
        this.index = index;
        this.item = hist;
        this.dialog = dialogBot;
    }

    public MxPlayerClickListener(LinksCallback callback, LatestEpisodes episode, java.util.ArrayList list, int index, android.app.Dialog dialog) {
        this.kind = 1;
        this.target = callback;
        this.list = list;
        this.index = index;
        this.item = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (this.kind) {
            case 0:
                android.app.Dialog dialog_saveLink = this.dialog;
                AnimeDetailsPresenter presenter = (AnimeDetailsPresenter) this.target;
                presenter.getClass();
                android.content.Intent mxPlayerIntent = new android.content.Intent("android.intent.action.VIEW");
                String uri = ((MediaSource2) this.list.get(this.index)).url;
                // The URL, the video MIME type and the external player's package name are handed
                // with the intent to a helper.
                com.google.android.exoplayer2.source.w_2.c(uri, mxPlayerIntent, "video/*", "com.mxtech.videoplayer.ad");
                History hist = (History) this.item;
                mxPlayerIntent.putExtra("title", hist.getTitle());
                mxPlayerIntent.putExtra("poster", hist.getPosterPath());
                android.os.Bundle b = new android.os.Bundle();
                AnimeDetailsHelper helper = presenter.helper;
                // a_2.d gets the activity settings, the bundle and the User-Agent key. The bundle
                // is then attached under two extra keys, so players reading either name receive
                // it.
                com.explorestack.protobuf.adcom.a_2.d(helper.activity.settings, b, "User-Agent");
                mxPlayerIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", b);
                mxPlayerIntent.putExtra("headers", b);
                mxPlayerIntent.putExtra("secure_uri", true);
                // On success the dialog hides and break leaves the switch. The catch branch also
                // breaks, so kind 0 never falls through into the default branch.
                try {
                    helper.activity.startActivity(mxPlayerIntent);
                    dialog_saveLink.hide();
                    break;
                } catch (android.content.ActivityNotFoundException e) {
                    // When the player is not installed, the store page for the same package is
                    // opened. If that fails too, the exception is ignored and the dialog stays
                    // open.
                    android.content.Intent maybe_goto_playstore = new android.content.Intent("android.intent.action.VIEW");
                    maybe_goto_playstore.setData(android.net.Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        helper.activity.startActivity(maybe_goto_playstore);
                    } catch (android.content.ActivityNotFoundException ignored) {
                    }
                    break;
                }
            default:
                LinksCallback callback = (LinksCallback) this.target;
                callback.getClass();
                String url = ((MediaSource2) this.list.get(this.index)).url;
                // Playback is delegated to the static playEpisode with the callback's view holder,
                // the episode and the chosen URL.
                EpisodeAdapter.EpisodeViewHolder.playEpisode(callback.holder, (LatestEpisodes) this.item, url);
                this.dialog.hide();
                return;
        }
    }
}
