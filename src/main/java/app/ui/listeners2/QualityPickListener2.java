/*
 * Plays the quality picked in a dialog. The URL of the MediaSource2 at position in qualities goes
 * to SerieDetailsActivity.startPlayer, together with history, source and media, using the activity
 * held by the owner's host. The dialog is then hidden. All values are fixed at construction, so
 * one listener serves one quality row.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import app.sources.MediaSource2;
import app.home2.HomeContent;

import java.util.ArrayList;

public final class QualityPickListener2 implements View.OnClickListener {
    public final QualityChooserCallback owner;
    public final ArrayList qualities;
    public final int position;
    public final History history;
    public final HomeContent source;
    public final Media media;
    public final Dialog dialog;

    public QualityPickListener2(QualityChooserCallback adActivity2_AdFetchHandler, ArrayList arrayList, int i, History listingData, HomeContent appUtils2, Media kPresenterDeps, Dialog dialog) {
        this.owner = adActivity2_AdFetchHandler;
        this.qualities = arrayList;
        this.position = i;
        this.history = listingData;
        this.source = appUtils2;
        this.media = kPresenterDeps;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The player is started before the dialog is hidden, and position must be a valid index
        // into qualities.
        SerieDetailsActivity.startPlayer(this.owner.host.activity, ((MediaSource2) this.qualities.get(this.position)).url, this.history, this.source, this.media);
        this.dialog.hide();
    }
}
