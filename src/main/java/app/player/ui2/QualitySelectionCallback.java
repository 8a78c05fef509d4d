/*
 * Receives the result of QualityPicker resolving a link and turns it into playback. With several
 * sources it shows a dialog of their labels and leaves the choice to QualityClickListener; with
 * one source it builds the request from the first entry and plays it at once. Either way the
 * request carries the fields copied in the constructor, the owner's media and the adapter's
 * currentUrl, and is stored as the adapter's selectedRequest. Errors, and a null list in
 * multi-source mode, only show a short toast.
 */
package app.player.ui2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class QualitySelectionCallback implements QualityPicker.QualityCallback {

    public final PlayerLinkSubscriber owner;
    public final String referer, embedUrl, serverName, tag, category;
    public final Integer season;
    public final String episode, subtitle, dubbing, streamHost, language, title, poster;
    public final float speed;
    public final int quality;
    public final Integer startTime, endTime;
    public final int flags;

    /**
     * Stored by position, not by name: tag becomes referer, category becomes embedUrl, url becomes
     * serverName, id becomes category and server becomes tag.
     */
    public QualitySelectionCallback(PlayerLinkSubscriber owner, String tag, String category, String url, Integer duration, String category2, String title, String lang, String subsLang, String id, String server, int rating, String dateAdded, Integer views, Integer downloads, float rating2, String voteCount, String name, int episode) {
        this.owner = owner;
        this.referer = tag;
        this.embedUrl = category;
        this.serverName = url;
        this.season = duration;
        this.episode = category2;
        this.subtitle = title;
        this.dubbing = lang;
        this.streamHost = subsLang;
        this.category = id;
        this.tag = server;
        this.quality = rating;
        this.language = dateAdded;
        this.startTime = views;
        this.endTime = downloads;
        this.speed = rating2;
        this.title = voteCount;
        this.poster = name;
        this.flags = episode;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<MediaSource2> qualities, boolean multiSource) {
        if (multiSource) {
            if (qualities != null) {
                // Labels keep the list order, so the index the dialog reports picks the matching
                // source.
                CharSequence[] cArr = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    cArr[i] = qualities.get(i).label;
                }

                // The dialog's QualityClickListener gets this callback, so it can reach the owner,
                // plus every copied field; referer and embedUrl fill its tag and streamHost.
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.holder.owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.holder.owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                // Pass list ke Listener
                builder.setItems(cArr, new QualityClickListener(this, owner.media, referer, embedUrl, qualities, serverName, season, episode, subtitle, dubbing, streamHost, category, tag, quality, language, startTime, endTime, speed, title, poster, flags));
                builder.show();
            } else {
                Toast.makeText(owner.holder.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Jika Single Source
            MovieListAdapter adapter = owner.holder.owner;
            // This branch expects a non-null list with at least one entry, since only the first
            // url is used.
            Media media = owner.media;

            // "anime" equals the fixed category QualityClickListener uses, so both paths send the
            // same value in that slot.
            adapter.selectedRequest = PlaybackRequest.create(
                    media.getId(),
                    null,
                    referer,
                    "anime",
                    embedUrl,
                    qualities.get(0).url,
                    serverName,
                    null,
                    season,
                    episode,
                    subtitle,
                    dubbing,
                    streamHost,
                    category,
                    null,
                    tag,
                    media.getPremium(),
                    quality,
                    null,
                    language,
                    startTime,
                    endTime,
                    adapter.currentUrl,
                    media.getName(),
                    speed,
                    title,
                    poster,
                    flags
            );

            ((EasyPlexMainPlayer) adapter.context).playMedia(adapter.selectedRequest);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.holder.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
