/*
 * Starts web casting of the quality source the user tapped, then hides the picker dialog. Both
 * constructors fill the same fields; the second one fixes mode at 1. In onClick the mode decides
 * how the untyped adapterHolder and data are cast. Mode 0 expects a StreamSelectionCallback with
 * LatestEpisodes, mode 1 a QualitySelectionCallback with HomeContent, and any other mode a
 * QualityPickerCallback with HomeContent. Each branch takes the url from the MediaSource2 at
 * position in episodes. Mode 1 hides the dialog only when the content has at least one episode.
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

public final class EpisodeActionClickListener implements View.OnClickListener {

    public final int mode;

    public final QualityPicker.QualityCallback adapterHolder;
    public final Object data;

    public final ArrayList episodes;
    public final int position;
    public final Dialog dialog;
     /**
      * This constructor leaves every type check to onClick; the mode given here must match the
      * holder and data types.
      */
     public EpisodeActionClickListener(QualityPicker.QualityCallback adapterHolder, ArrayList episodes, int position, Object data, Dialog dialog, int mode) {
        this.mode = mode;
        this.adapterHolder = adapterHolder;
        this.episodes = episodes;
        this.position = position;
        this.data = data;
        this.dialog = dialog;
    }

    /**
     * The arguments come in a different order from the other constructor: data is second and
     * episodes third. The holder is typed as QualitySelectionCallback, so the mode 1 cast holds
     * for objects built here.
     */
    public EpisodeActionClickListener(
            QualitySelectionCallback adapterHolder,
            HomeContent data,
            ArrayList episodes,
            int position,
            Dialog dialog
    ) {
        this.mode = 1;
        this.adapterHolder = adapterHolder;
        this.data = data;
        this.episodes = episodes;
        this.position = position;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(final View view) {

        // All casts below are unchecked until they run; a holder or data of the wrong type for the
        // mode throws ClassCastException on click.
        switch (mode) {
            case 0:
                {
                    StreamSelectionCallback callback = (StreamSelectionCallback) adapterHolder;
                    // position must index a MediaSource2 in episodes, and adapterHolder must be an
                    // StreamSelectionCallback.
                    String episodeURL = ((MediaSource2) episodes.get(position)).url;
                    EpisodeDetailsActivity activity = callback.activity;
                    AppSettings appSettings = activity.settingsManager;
                    // Mode 0 passes the LatestEpisodes object itself as the media argument, with
                    // the activity as context.
                    ViewUtils.startWebCast(activity, episodeURL, (LatestEpisodes) data);
                    dialog.hide();
                }
                break;
            case 1:
                QualitySelectionCallback holder = (QualitySelectionCallback) adapterHolder;
                    // One download, for the first episode in the content, using the source url taken
                    // from position; the loop stops after it.
                    for(MediaItem2 mediaItem : ((HomeContent)data).getEpisodes()) {
                        // Only this branch passes settings to startWebCast: the settingsManager of
                        // the owning CastStreamHandler's activity.
                        CastStreamHandler handler = holder.owner;
                        ViewUtils.startWebCast(handler.activity, ((MediaSource2) episodes.get(position)).url, mediaItem, handler.activity.settingsManager);
                        dialog.hide();
                        break;
                        }

                    // This break leaves the switch; without it mode 1 would fall through into the
                    // default branch and run a second cast.
                    break;
            default:
                {
                    // The context and settings come from the fragment reached through the
                    // callback's owner.holder chain.
                    final QualityPickerCallback historyCallback = (QualityPickerCallback) adapterHolder;
                    final Context context = historyCallback.owner.holder.fragment.context;
                    final String episodeURL = ((MediaSource2) episodes.get(position)).url;
                    // Only the first episode is used, and an empty list throws
                    // IndexOutOfBoundsException before anything starts.
                    final MediaItem2 episode = ((HomeContent) data).getEpisodes().get(0);
                    AppSettings appSettings = historyCallback.owner.holder.fragment.settings;
                    ViewUtils.startWebCast(context, episodeURL, episode);
                    // hide, unlike dismiss, keeps the dialog object alive so it can be shown
                    // again.
                    dialog.hide();
                }
                break;
        }
    }
}
