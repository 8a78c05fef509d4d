/*
 * Handles a tap on a quality-picker row. onClick reads the url of the MediaSource2 at position in
 * episodes, passes it with a media object to a ViewUtils player launcher, and then hides the
 * dialog. The mode chosen at construction only decides where the context and the media object come
 * from.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import catalog.MediaItem2;
import app.home2.HomeContent;
import app.paging2.ViewUtils;
import app.playback2.QualityPickerCallback;
import app.quality.QualityPicker;
import app.sources.MediaSource2;
import app.settings.AppSettings;

import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

/**
 * Plays the tapped quality source and hides the dialog. Mode 0 needs a StreamSelectionCallback and
 * LatestEpisodes data; every other mode needs a HistoryQualityCallback and HomeContent.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final int position;
    public final QualityPicker.QualityCallback adapterHolder;
    public final ArrayList episodes;
    public final Dialog dialog;
    public final Object data;
    public final int mode;

    public EpisodeClickListener(QualityPicker.QualityCallback adapterHolder, ArrayList episodes, int position, Object data, Dialog dialog, int mode) {
        this.mode = mode;
        this.adapterHolder = adapterHolder;
        this.episodes = episodes;
        this.position = position;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 uses the details activity as context and the LatestEpisodes data as media. Every
        // other value uses the fragment context from a QualityPickerCallback and the first episode
        // of the HomeContent.
        switch (this.mode) {
            case 0: {
                StreamSelectionCallback callback = (StreamSelectionCallback) this.adapterHolder;
                // position must be a valid index into episodes, or get throws
                // IndexOutOfBoundsException before anything starts.
                String url = ((MediaSource2) this.episodes.get(this.position)).url;
                EpisodeDetailsActivity episodeDetailsActivity = callback.activity;
                AppSettings appSettings = episodeDetailsActivity.settingsManager;
                ViewUtils.playInMxPlayer(episodeDetailsActivity, url, (LatestEpisodes) this.data);
                // hide keeps the dialog so it can be shown again, whereas dismiss would release
                // it.
                this.dialog.hide();
                return;
            }
            default: {
                QualityPickerCallback historyCallback = (QualityPickerCallback) this.adapterHolder;
                Context context = historyCallback.owner.holder.fragment.context;
                String url = ((MediaSource2) this.episodes.get(this.position)).url;
                // An empty episode list throws here, before playback starts and before the dialog
                // is hidden.
                MediaItem2 episode = ((HomeContent) this.data).getEpisodes().get(0);
                AppSettings appSettings = historyCallback.owner.holder.fragment.settings;
                ViewUtils.playInMxPlayer(context, url, episode);
                this.dialog.hide();
            }
        }
    }
}
