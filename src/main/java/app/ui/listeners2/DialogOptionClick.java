/*
 * Starts playback when an option in a quality or source dialog is clicked, and the constructor
 * used fixes the mode. Mode 0 comes from the constructor taking a CastQualityCallback. It plays
 * the episode at position from a MediaItem2, using the first option's URL, through the callback's
 * holder. Mode 1 comes from the StreamSelectCallback constructor. It plays the first episode of
 * the media's first season with the option at position, using the parent callback's context. Both
 * modes hide the dialog afterward.
 */
package app.ui.listeners2;

import app.player.PlayerLauncher;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.paging2.ViewUtils;
import app.playback3.CheckoutHandler;
import app.playback3.StreamSelectCallback;
import app.quality.QualityPicker;
import seasons.SeasonEntry;
import app.settings.AppSettings;
import app.sources.MediaSource2;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

public final class DialogOptionClick implements View.OnClickListener {

    public final QualityPicker.QualityCallback owner;
    public final int position;
    public final ArrayList options;
    public final Dialog dialog;
    /**
     * Set to 0 or 1 by the constructors. The switch treats any non-zero value as the
     * StreamSelectCallback path.
     */
    public final int mode;
    /**
     * Holds a MediaItem2 in mode 0 and a Media in mode 1, and onClick casts it to match.
     */
    public final Object item;

    public DialogOptionClick(int i, Dialog dialog, MediaItem2 mediaItem2, CastQualityCallback episodeAdapterHost, ArrayList arrayList) {
        this.mode = 0;
        this.owner = episodeAdapterHost;
        this.item = mediaItem2;
        this.position = i;
        this.options = arrayList;
        this.dialog = dialog;
    }

    public DialogOptionClick(StreamSelectCallback streamSelectCallback, ArrayList arrayList, int i, Media media, Dialog dialog) {
        this.mode = 1;
        this.owner = streamSelectCallback;
        this.options = arrayList;
        this.position = i;
        this.item = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                final CastQualityCallback episodeAdapterHost = (CastQualityCallback) this.owner;
                episodeAdapterHost.getClass();
                // In mode 0 the URL always comes from option 0, while position selects the
                // episode. For example, position 2 plays the third video with the first source.
                String url = ((MediaSource2) this.options.get(0)).url;
                MediaItem2 mediaItem = (MediaItem2) this.item;
                Episode episode = mediaItem.getVideos().get(this.position);
                episodeAdapterHost.holder.startPlayer(this.position, mediaItem, episode, url);
                // hide makes the dialog invisible without dismissing it.
                this.dialog.hide();
                break;
            }
            default: {
                final StreamSelectCallback streamSelectCallback = (StreamSelectCallback) this.owner;
                CheckoutHandler.DetailsRouterCallback callback = streamSelectCallback.parentCallback;
                final Context context = callback.handler.context;
                final String url = ((MediaSource2) this.options.get(this.position)).url;
                // Here position picks the source, and the episode is fixed at the first one of the
                // first season. The season and episode lists must therefore be non-empty.
                final MediaItem2 mediaItem = ((Media) this.item).getSeasons().get(0).getEpisodes().get(0);
                final AppSettings config = callback.handler.settings;
                PlayerLauncher.playEpisode(context, url, mediaItem);
                this.dialog.hide();
                break;
            }
        }
    }
}
