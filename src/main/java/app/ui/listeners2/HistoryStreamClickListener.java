/*
 * Starts the built-in player for a history entry from the player choice dialog. On click it passes
 * the handler's SerieDetailsActivity, together with the history, series and media given at
 * construction, to SerieDetailsActivity.openInternalPlayer. It then hides the dialog.
 * StreamChoiceListener attaches it to the easyplexPlayer row.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import app.home2.HomeContent;

public final class HistoryStreamClickListener implements View.OnClickListener {

    public final CastStreamHandler presenter;
    public final History history;
    public final HomeContent series;
    public final Media media;
    public final Dialog dialog;

    public HistoryStreamClickListener(CastStreamHandler castStreamHandler, History history, 
    HomeContent homeContent, Media media, Dialog dialog) {
        this.presenter = castStreamHandler;
        this.history = history;
        this.series = homeContent;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SerieDetailsActivity.openInternalPlayer(this.presenter.activity, this.history, this.series, this.media);
        // Hiding happens after the player starts and leaves the dialog instance intact, so it can
        // be shown again.
        this.dialog.hide();
    }
}
