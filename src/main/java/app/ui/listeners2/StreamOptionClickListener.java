/*
 * Handles a click on a stream choice at index in a list of MediaSource2 items, with three
 * behaviours chosen by kind. Kind 0 plays a LatestEpisodes entry through EpisodeDetailsActivity.
 * Kind 1 hands the URL to an external player app with title and poster from a History entry and a
 * header bundle. Any other kind plays the first episode of a HomeContent through PlayerLauncher.
 * The dialog is hidden after each launch, except in kind 1 when the external app cannot be
 * started.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.home2.HomeContent;
import app.paging2.ViewUtils;
import app.playback2.QualityPickerCallback;
import catalog.MediaItem2;
import com.explorestack.protobuf.adcom.a_2;
import com.google.android.exoplayer2.source.w_2;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final QualityPicker.QualityCallback source;
    public final Object episode;
    public final ArrayList items;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    /**
     * This constructor always sets kind 0, so the callback must be a StreamSelectionCallback and
     * the episode a LatestEpisodes.
     */
    public StreamOptionClickListener(int index, Dialog dialog, LatestEpisodes episode, StreamSelectionCallback streamSelectionCallback, ArrayList list) {
        this.kind = 0;
        this.source = streamSelectionCallback;
        this.episode = episode;
        this.items = list;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * In the general form, kind picks the branch, and source and episode must match the casts that
     * branch makes.
     */
    public StreamOptionClickListener(QualityPicker.QualityCallback source, ArrayList items, int index, Object episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.source = source;
        this.items = items;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        Object episode = this.episode;
        int index = this.index;
        ArrayList items = this.items;
        QualityPicker.QualityCallback source = this.source;
        int i2 = this.kind;
        switch (i2) {
            case 0:
                StreamSelectionCallback streamSelectionCallback = (StreamSelectionCallback) source;
                // index must be a valid position in items; the url of that source is passed to the
                // activity's playEpisode.
                String str = ((MediaSource2)items.get(index)).url;
                streamSelectionCallback.activity.playEpisode((LatestEpisodes) episode, str);
                dialog.hide();
                break;
            case 1: {
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) source;
                Intent intent = new Intent("android.intent.action.VIEW");
                w_2.c(((MediaSource2)items.get(index)).url, intent, "video/*", "org.videolan.vlc");
                History history = (History) episode;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                SerieDetailsActivity serieDetailsActivity = qualitySelectionCallback.owner.activity;
                a_2.d(serieDetailsActivity.settingsManager, bundle, "User-Agent");
                // The same header bundle is attached under two keys, the platform HTTP headers
                // extra and a plain headers extra.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    serieDetailsActivity.startActivity(intent);
                    // The dialog is hidden only when startActivity returns normally; on failure it
                    // stays open while the store page is tried.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        // A failure of the store intent is caught and dropped, so the click ends
                        // without an error in either case.
                        serieDetailsActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
            }
            default: {
                QualityPickerCallback historyQualityCallback = (QualityPickerCallback) source;
                // The URL at index is played for the first episode of the HomeContent, using the
                // context reached through the callback's owner, holder and fragment.
                app.player.PlayerLauncher.playEpisode(historyQualityCallback.owner.holder.fragment.context, ((MediaSource2)items.get(index)).url, ((HomeContent) episode).getEpisodes().get(0));
                dialog.hide();
                break;
            }
        }
    }
}
