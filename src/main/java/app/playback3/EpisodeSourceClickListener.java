/*
 * Handles a tap on one entry of a stream quality list and opens that entry's URL for either an
 * episode or a media item. The kind field picks how the stored callback and item are cast: kind 0
 * treats them as EpisodeQualityCallback and LatestEpisodes, any other value as
 * QualitySelectionCallback and Media. In both cases the entry at position is read as a
 * StreamQuality and the dialog is hidden after the open call.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.playback3.CheckoutHandler.DetailsRouterCallback;
import app.playback3.EpisodeListFragment.EpisodeListHandler;
import episodes.ServerSource;
import app.linkresolver.QualityDialog;
import gg.MediaServer;
import app.settings.AppSettings;
import app.quality.StreamQuality;
import app.paging2.UiHelper;

public final class EpisodeSourceClickListener implements View.OnClickListener {

    // 0: episode quality callback with a LatestEpisodes item, otherwise a media quality callback with a Media item
    public final int kind;
    public final QualityDialog.QualityCallback callback;
    /**
     * Read as StreamQuality entries; position must be a valid index into this list.
     */
    public final ArrayList items;
    public final int position;
    public final Parcelable item;
    public final Dialog dialog;

    public EpisodeSourceClickListener(QualityDialog.QualityCallback qualityCallback, ArrayList arrayList, int i, Parcelable parcelable, Dialog dialog, int i2) {
        this.kind = i2;
        this.callback = qualityCallback;
        this.items = arrayList;
        this.position = i;
        this.item = parcelable;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A callback whose type does not match kind throws ClassCastException at this
                // cast.
                EpisodeListHandler episodeListHandler = ((EpisodeQualityCallback) this.callback).host;
                Context context = episodeListHandler.fragment.context;
                String url = ((StreamQuality) this.items.get(this.position)).url;
                AppSettings settings = episodeListHandler.fragment.settings;
                UiHelper.openEpisode(context, url, (LatestEpisodes) this.item);
                this.dialog.hide();
                break;
            default:
                DetailsRouterCallback detailsRouterCallback = ((QualitySelectionCallback) this.callback).callback;
                CheckoutHandler checkoutHandler = detailsRouterCallback.handler;
                // The media path plays the first episode of the first season, so the Media needs
                // at least one season holding at least one episode.
                UiHelper.openStream(checkoutHandler.context, ((StreamQuality) this.items.get(this.position)).url, (ServerSource) ((MediaServer) ((Media) this.item).getSeasons().get(0)).getEpisodes().get(0), checkoutHandler.settings);
                this.dialog.hide();
                break;
        }
    }
}
