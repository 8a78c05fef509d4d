/*
 * Click listener for stream choice dialogs, where kind decides how the selected link is played.
 * Kind 0 opens it in VLC, kinds 1 and 2 cast the first resolved source through
 * ViewUtils.startWebCast, and other kinds play the first source through a presenter. The generic
 * fields host, url and payload are cast per kind, and every branch hides the stored dialog after
 * its action.
 */
package app.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import app.settings.AppSettings;
import app.episodes.Episode;
import app.paging2.AdConstants;
import app.paging2.ViewUtils;
import app.playback3.EpisodeAdapter;
import app.playback3.LinksCallback;
import app.playback3.MediaQualityCallback;
import app.playback3.StreamChoiceListener2;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object url;
    public final Object payload;
    public final Dialog dialog;

    /**
     * General constructor: the caller supplies the kind, and what obj and obj2 mean follows the
     * matching branch in onClick.
     */
    public PlayerClickListener(QualityPicker.QualityCallback callback, Object obj, Object obj2, Dialog dialog, int i) {
        this.kind = i;
        this.host = callback;
        this.url = obj;
        this.payload = obj2;
        this.dialog = dialog;
    }

    /**
     * This constructor is fixed to kind 0, the VLC branch: host is the activity, url the stream
     * link, and payload the media whose poster is sent along.
     */
    public PlayerClickListener(Dialog dialog, Media media, MovieDetailsActivity movieDetailsActivity, Episode episode, String str) {
        this.kind = 0;
        this.host = movieDetailsActivity;
        this.url = str;
        this.payload = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object link = this.url;
        Object data = this.payload;
        Object target = this.host;
        switch (this.kind) {
            case 0:
                int value = MovieDetailsActivity.defaultValue;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                movieDetailsActivity.getClass();
                androidx.lifecycle.MutableLiveData<String> messages = ViewUtils.textLiveData;
                // Open the stream in VLC with the required request headers
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse((String) link), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", ViewUtils.currentTitle);
                intent.putExtra("poster", ((Media) data).getPosterPath());
                Bundle bundle = new Bundle();
                // The headers go in one Bundle under two extra names, the Android HTTP headers key
                // and a plain headers key, so either lookup finds User-Agent and Referer.
                bundle.putString("User-Agent", AdConstants.userAgent);
                bundle.putString("Referer", AdConstants.referer);
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    movieDetailsActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    // This fallback needs an app that handles market: links. If none exists, its
                    // ActivityNotFoundException is caught and ignored.
                    try {
                        movieDetailsActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // The dialog is hidden whether VLC opened, the store opened, or neither did.
                dialog.hide();
                return;
            case 1:
                LinksCallback linksCallback = (LinksCallback) target;
                EpisodeAdapter.EpisodeViewHolder linkViewHolder = linksCallback.holder;
                Context context = linkViewHolder.adapter.context;
                // Here url holds the resolved source list, and only element 0 is used, so an empty
                // list throws IndexOutOfBoundsException.
                ArrayList arrayList = (ArrayList) link;
                String str = ((MediaSource2) arrayList.get(0)).url;
                AppSettings appSettings = linkViewHolder.adapter.settings;
                ViewUtils.startWebCast(context, str, (LatestEpisodes) data);
                dialog.hide();
                return;
            case 2:
                MediaQualityCallback qualityCallback = (MediaQualityCallback) target;
                ArrayList arrayList2 = (ArrayList) link;
                Media episodeForQuality = (Media) data;
                // This works like kind 1, except the payload is a Media and the context comes
                // through the quality callback's holder.
                ViewUtils.startWebCast(qualityCallback.holder.handler.context, ((MediaSource2) arrayList2.get(0)).url, episodeForQuality);
                dialog.hide();
                return;
            default:
                StreamChoiceListener2 streamChoiceListener2 = (StreamChoiceListener2) target;
                streamChoiceListener2.getClass();
                // In this branch the roles swap: payload holds the source list and url holds the
                // episode. For example, sources [a, b] play a's url.
                String str2 = ((MediaSource2) ((ArrayList) data).get(0)).url;
                LatestEpisodes latestEpisodesCopy = (LatestEpisodes) link;
                streamChoiceListener2.presenter.playEpisode(latestEpisodesCopy, str2, 0);
                dialog.hide();
                return;
        }
    }
}
