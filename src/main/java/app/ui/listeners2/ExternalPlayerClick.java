/*
 * Click listener that builds an ACTION_VIEW intent for the stream at the stored position, adds the
 * history's title and poster plus a header Bundle, and starts it from the series details activity.
 * On success the dialog is hidden. If no app handles the intent, a market details intent for the
 * same package is tried, and a failure there is ignored.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.norvofen.data.local.entity.History;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class ExternalPlayerClick implements View.OnClickListener {
    public final Dialog dialog;
    public final History history;
    public final int position;
    public final QualitySelectionCallback parent;
    public final ArrayList streams;

    /**
     * position must index into streams; an out-of-range value throws in onClick before any intent
     * is sent.
     */
    public ExternalPlayerClick(QualitySelectionCallback parent, ArrayList streams, int position, History history, Dialog dialog) {
        this.parent = parent;
        this.streams = streams;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
    }

    @Override 
    public final void onClick(View view) {
        Dialog d = this.dialog;
        QualitySelectionCallback callback = this.parent;
        Intent intent = new Intent("android.intent.action.VIEW");
        com.google.android.exoplayer2.source.w_2.c(((MediaSource2) this.streams.get(this.position)).url, intent, "video/*",
                "com.mxtech.videoplayer.ad");
        History history = this.history;
        intent.putExtra("title", history.getTitle());
        intent.putExtra("poster", history.getPosterPath());
        Bundle bundle = new Bundle();
        SerieDetailsActivity activity = callback.owner.activity;
        com.explorestack.protobuf.adcom.a_2.d(activity.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The same Bundle goes under two keys, the platform HTTP headers extra and a plain
        // "headers" extra, so a receiver that reads either key finds it.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            activity.startActivity(intent);
            // The dialog is hidden only after startActivity returns; on the fallback path it stays
            // on screen.
            d.hide();
        } catch (ActivityNotFoundException activityNotFoundException) {
            // Player not installed: open its store page instead
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                activity.startActivity(intent2);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
