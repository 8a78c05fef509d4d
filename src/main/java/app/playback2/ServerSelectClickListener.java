/*
 * Click handler shared by two dialogs, picked by constructor. Mode 0 plays the source at index
 * with the first episode of a HomeContent through ViewUtils.playInMxPlayer. Mode 1 passes the
 * first source's URL and quality label, the Media and the index to
 * CheckoutHandler.DetailsRouterCallback.onSourceSelected. callback and item are stored as general
 * types and cast back by mode, so each constructor fixes which branch runs.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.home2.HomeContent;
import catalog.MediaItem2;
import app.paging2.ViewUtils;
import app.playback3.CheckoutHandler;
import app.playback3.MediaQualityCallback;
import app.quality.QualityPicker;
import app.settings.AppSettings;
import app.sources.MediaSource2;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

public final class ServerSelectClickListener implements View.OnClickListener {
    public ServerSelectClickListener(int index, Dialog dialog, Media media, ArrayList sources, MediaQualityCallback qualityCallback) {
        // The constructor taking a MediaQualityCallback sets mode 1, even though it is listed
        // first.
        this.mode = 1;
        this.callback = qualityCallback;
        this.item = media;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    public ServerSelectClickListener(QualityLoadCallback qualityLoadCallback, ArrayList sources, int index, HomeContent content, Dialog dialog) {
        // The constructor taking a QualityLoadCallback sets mode 0.
        this.mode = 0;
        this.callback = qualityLoadCallback;
        this.sources = sources;
        this.index = index;
        this.item = content;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                DetailsFragment.DetailsHolder.StreamHolder streamHolder = ((QualityLoadCallback) this.callback).streamHolder;
                Context context = streamHolder.holder.fragment.context;
                String str = ((MediaSource2) this.sources.get(this.index)).url;
                // Mode 0 always plays the content's first episode; the index chooses only the
                // source.
                MediaItem2 video = ((HomeContent) this.item).getEpisodes().get(0);
                AppSettings settings = streamHolder.holder.fragment.settings;
                ViewUtils.playInMxPlayer(context, str, video);
                this.dialog.hide();
                return;
            }
            default: {
                MediaQualityCallback qualityCallback = (MediaQualityCallback) this.callback;
                ArrayList sources = this.sources;
                // Mode 1 always reads source 0 for the URL and quality and passes index separately
                // to onSourceSelected, so an empty list throws here.
                String url = ((MediaSource2) sources.get(0)).url;
                String quality = ((MediaSource2) sources.get(0)).quality;
                CheckoutHandler.DetailsRouterCallback.onSourceSelected(qualityCallback.holder, (Media) this.item, url, quality, this.index);
                this.dialog.hide();
                return;
            }
        }
    }

    // 0: video of a HomeContent, 1: episode of a Media
    public final int mode;

    public final QualityPicker.QualityCallback callback;

    public final Object item;

    public final ArrayList sources;

    public final int index;

    public final Dialog dialog;
}
