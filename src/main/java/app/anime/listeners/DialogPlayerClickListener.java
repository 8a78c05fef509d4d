/*
 * Handles a tap on one option in a stream-choice dialog by playing the MediaSource2 at a fixed
 * index of a shared list. The kind field picks one of four routes: an external player activity
 * with title, poster and header extras (0), a web-cast launch for an episode (1), the app's
 * PlayerLauncher for a Media item (2), or the details presenter's playEpisode (3 and any other
 * value). The target callback and the Parcelable item are stored as base types and cast back in
 * onClick, so each kind must be built with the matching types or a ClassCastException follows.
 * Every route that succeeds hides the dialog. The list and index are read only at click time, so
 * the list must still hold that index then.
 */
package app.anime.listeners;

import app.player.PlayerLauncher;
import android.os.Parcelable;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.animes.AnimeDetailsPresenter;

import app.paging2.ViewUtils;
import app.playback3.EpisodeAdapter;
import app.playback3.LinksCallback;
import app.playback3.MediaQualityCallback;
import app.playback3.StreamChoiceListener2;
import app.settings.AppSettings;
import com.norvofen.ui.animes.AnimeDetailsActivity.AnimeDetailsHelper;
import app.sources.MediaSource2;
import app.quality.QualityPicker;

public final class DialogPlayerClickListener implements android.view.View.OnClickListener {

    /**
     * Selects the onClick branch. Values 0, 1 and 2 come from the first constructor's last
     * argument; the second constructor always sets 3, which lands in the default branch.
     */
    public final int kind;
    public final QualityPicker.QualityCallback target;
    /**
     * Raw list of MediaSource2 entries; only the element at index is read, by cast, when the view
     * is clicked.
     */
    public final java.util.ArrayList list;
    public final int index;
    public final android.app.Dialog dialog;
    /**
     * Holds a History for kind 0, a LatestEpisodes for kinds 1 and 3, or a Media for kind 2, and
     * each branch casts it accordingly.
     */
    public final Parcelable item;

    /**
     * The caller chooses kind here, so it must pair it with a target and an item of the types that
     * branch casts to.
     */
    public DialogPlayerClickListener(QualityPicker.QualityCallback cb, java.util.ArrayList list1, int index, Parcelable item, android.app.Dialog dialog, int i) {
        this.kind = i;
        this.target = cb;
        this.list = list1;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Builds the variant with kind 3, which onClick routes to the presenter's playEpisode.
     */
    public DialogPlayerClickListener(StreamChoiceListener2 listener, LatestEpisodes episode, java.util.ArrayList list, int index, android.app.Dialog dialog) {
        this.kind = 3;
        this.target = listener;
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
                android.content.Intent vlcIntent = new android.content.Intent("android.intent.action.VIEW");
                String uri = ((MediaSource2) this.list.get(this.index)).url;
                // The URL, the video MIME type and the target player's package name are handed
                // with the intent to a helper before the extras are added.
                com.google.android.exoplayer2.source.w_2.c(uri, vlcIntent, "video/*", "org.videolan.vlc");
                History hist = (History) this.item;
                vlcIntent.putExtra("title", hist.getTitle());
                vlcIntent.putExtra("poster", hist.getPosterPath());
                android.os.Bundle b = new android.os.Bundle();
                AnimeDetailsHelper helper = presenter.helper;
                // a_2.d is given the activity settings, the bundle and the User-Agent key. The
                // same bundle is then attached under two extra names, so a receiver reading either
                // name gets the headers.
                com.explorestack.protobuf.adcom.a_2.d(helper.activity.settings, b, "User-Agent");
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", b);
                vlcIntent.putExtra("headers", b);
                vlcIntent.putExtra("secure_uri", true);
                // The dialog is hidden only after the player activity starts. If no app handles
                // the intent, the dialog stays open and the store listing for that package is
                // tried instead.
                try {
                    presenter.helper.activity.startActivity(vlcIntent);
                    dialog_saveLink.hide();
                    return;
                } catch (android.content.ActivityNotFoundException e) {
                    android.content.Intent maybe_goto_playstore = new android.content.Intent("android.intent.action.VIEW");
                    maybe_goto_playstore.setData(android.net.Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        presenter.helper.activity.startActivity(maybe_goto_playstore);
                    } catch (android.content.ActivityNotFoundException ignored) {
                    }
                    return;
                }
            case 1:
                LinksCallback callback = (LinksCallback) this.target;
                EpisodeAdapter.EpisodeViewHolder holder = callback.holder;
                android.content.Context context = holder.adapter.context;
                String url = ((MediaSource2) this.list.get(this.index)).url;
                AppSettings settings = holder.adapter.settings;
                // The adapter's context, the chosen URL and the LatestEpisodes item are passed on
                // to ViewUtils.startWebCast.
                ViewUtils.startWebCast(context, url, (LatestEpisodes) this.item);
                this.dialog.hide();
                return;
            case 2:
                String url2 = ((MediaSource2) this.list.get(this.index)).url;
                com.norvofen.data.local.entity.Media media = (com.norvofen.data.local.entity.Media) this.item;
                // The player is launched from the context of the callback holder's handler, with
                // the chosen URL and the Media item.
                PlayerLauncher.playMedia(((MediaQualityCallback) this.target).holder.handler.context, url2, media);
                this.dialog.hide();
                return;
            default:
                // Reached for kind 3 and for any kind other than 0 to 2; in that case the target
                // must be a StreamChoiceListener2.
                StreamChoiceListener2 listener = (StreamChoiceListener2) this.target;
                listener.getClass();
                String url3 = ((MediaSource2) this.list.get(this.index)).url;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                listener.presenter.playEpisode(episode, url3, 0);
                this.dialog.hide();
                return;
        }
    }
}
