/*
 * Click handler shared by two player dialogs, chosen by constructor. Mode 0 streams a HomeContent
 * source through DetailsHolder.playStream with its History entry, starting at position 0. Mode 1
 * launches a Media source through PlayerLauncher.playMedia using the context of a CheckoutHandler
 * router callback. item and detail are held as Object and cast back in onClick, so mode must match
 * the constructor used.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.episodes.Episode;
import app.home2.HomeContent;
import app.paging2.ViewUtils;
import app.playback3.CheckoutHandler;
import app.playback3.MediaQualityCallback;
import app.quality.QualityPicker;
import app.settings.AppSettings;
import app.sources.MediaSource2;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

public final class ServerLinkClickListener implements View.OnClickListener {
    public ServerLinkClickListener(QualityLoadCallback qualityLoadCallback, HomeContent content, History history, ArrayList sources, int index, Dialog dialog) {
        this.mode = 0;
        this.callback = qualityLoadCallback;
        this.item = content;
        // In mode 0, detail holds the History entry passed on to playStream.
        this.detail = history;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    public ServerLinkClickListener(MediaQualityCallback qualityCallback, ArrayList sources, int index, Media media, Episode episode, Dialog dialog) {
        // Mode 1 expects a MediaQualityCallback, whose holder supplies the context and settings.
        this.mode = 1;
        this.callback = qualityCallback;
        this.sources = sources;
        this.index = index;
        this.item = media;
        this.detail = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                DetailsFragment.DetailsHolder detailsHolder = ((QualityLoadCallback) this.callback).streamHolder.holder;
                // Both modes read the source at index, so index must be within sources.
                String str = ((MediaSource2) this.sources.get(this.index)).url;
                // Position 0 starts the stream from the beginning.
                DetailsFragment.DetailsHolder.playStream(detailsHolder, (HomeContent) this.item, (History) this.detail, 0, str);
                this.dialog.hide();
                return;
            }
            default: {
                // The router callback's handler provides the context used to launch the player.
                CheckoutHandler.DetailsRouterCallback episodeHolder = ((MediaQualityCallback) this.callback).holder;
                Context context = episodeHolder.handler.context;
                String str2 = ((MediaSource2) this.sources.get(this.index)).url;
                AppSettings settings = episodeHolder.handler.settings;
                app.player.PlayerLauncher.playMedia(context, str2, (Media) this.item);
                this.dialog.hide();
                return;
            }
        }
    }

    // 0: HomeContent with its History, 1: Media with its Episode
    public final int mode;

    public final QualityPicker.QualityCallback callback;

    public final Object item;

    public final Object detail;

    public final ArrayList sources;

    public final int index;

    public final Dialog dialog;
}
