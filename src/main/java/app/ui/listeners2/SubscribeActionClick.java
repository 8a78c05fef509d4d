/*
 * Click listener that calls SerieDetailsActivity.startPlayer with the stream URL at the stored
 * position and the history, detail and media given at construction, and then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import app.sources.MediaSource2;
import responses.DetailResponse;

import java.util.ArrayList;

public final class SubscribeActionClick implements View.OnClickListener {
    public final Dialog dialog;
    public final History history;
    public final DetailResponse detail;
    public final int position;
    public final Media media;
    public final QualitySelectionCallback parent;
    public final ArrayList streams;

    /**
     * position must be a valid index into streams; history, detail and media are passed on
     * unchanged.
     */
    public SubscribeActionClick(QualitySelectionCallback parent, ArrayList streams, int position, History history, DetailResponse detail, Media media, Dialog d) {
        this.parent = parent;
        this.streams = streams;
        this.position = position;
        this.history = history;
        this.detail = detail;
        this.media = media;
        this.dialog = d;
    }

    @Override 
    public final void onClick(View view) {
        QualitySelectionCallback callback = this.parent;
        SerieDetailsActivity.startPlayer(callback.owner.activity, ((MediaSource2) this.streams.get(this.position)).url, this.history, this.detail, this.media);
        // hide() runs only after startPlayer returns, so an exception there leaves the dialog
        // visible.
        this.dialog.hide();
    }
}
