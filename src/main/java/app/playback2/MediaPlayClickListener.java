/*
 * One click handler serves two dialogs, chosen by constructor. Mode 0 plays a Media through
 * ViewUtils.playInMxPlayer, and mode 1 plays the first episode of a HomeContent through
 * ViewUtils.playInVlc. The callback and item fields are stored as general types and cast back in
 * onClick according to mode, so mode and the constructor that set it must agree. Either way the
 * dialog is hidden after the launch.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.episodes.Episode;
import app.home2.HomeContent;
import catalog.MediaItem2;
import app.paging2.ViewUtils;
import app.quality.QualityPicker;
import app.settings.AppSettings;
import app.sources.MediaSource2;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

public final class MediaPlayClickListener implements View.OnClickListener {
    public MediaPlayClickListener(int index, Dialog dialog, Media media, ArrayList sources, QualityListCallback callback) {
        // Mode 0 pairs a QualityListCallback with a Media; onClick casts both back on that basis.
        this.mode = 0;
        this.callback = callback;
        this.sources = sources;
        this.item = media;
        this.index = index;
        this.dialog = dialog;
    }

    public MediaPlayClickListener(QualityPickerCallback callback, ArrayList sources, int index, HomeContent content, Dialog dialog) {
        // Mode 1 pairs a QualityPickerCallback with a HomeContent.
        this.mode = 1;
        this.callback = callback;
        this.sources = sources;
        this.index = index;
        this.item = content;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                DetailsFragment.DetailsHolder holder = ((QualityListCallback) this.callback).castSession.holder;
                Context context = holder.fragment.context;
                // Mode 0 always takes the first source, so the stored index is used only to pick
                // the episode below.
                String url = ((MediaSource2) this.sources.get(0)).url;
                AppSettings settings = holder.fragment.settings;
                Media media = (Media) this.item;
                Episode episode = media.getVideos().get(this.index);
                ViewUtils.playInMxPlayer(context, url, media);
                this.dialog.hide();
                return;
            }
            default: {
                DetailsFragment.DetailsHolder holder = ((QualityPickerCallback) this.callback).owner.holder;
                Context context = holder.fragment.context;
                // Mode 1 uses index for the source and always plays the content's first episode.
                String url = ((MediaSource2) this.sources.get(this.index)).url;
                MediaItem2 video = ((HomeContent) this.item).getEpisodes().get(0);
                AppSettings settings = holder.fragment.settings;
                ViewUtils.playInVlc(context, url, video);
                this.dialog.hide();
                return;
            }
        }
    }

    // 0: episode list of a Media, 1: video of a HomeContent
    public final int mode;

    public final QualityPicker.QualityCallback callback;

    public final ArrayList sources;

    public final Object item;

    public final int index;

    public final Dialog dialog;
}
