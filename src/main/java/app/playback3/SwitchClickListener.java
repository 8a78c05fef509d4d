/*
 * Click handler shared by two kinds of quality sheet, selected by mode. Mode 0 treats the callback
 * as an EpisodeQualityCallback and the parcelable as the episode, then passes the chosen quality
 * URL to the UI helper's shareEpisode. Any other mode treats them as a QualitySelectionCallback
 * and a Media, then passes the URL with the media's first server source to playServerLink. Both
 * paths hide the dialog afterwards.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.linkresolver.QualityDialog;
import app.paging2.UiHelper;
import app.quality.StreamQuality;
import gg.MediaServer;
import app.settings.AppSettings;
import episodes.ServerSource;

public final class SwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final QualityDialog.QualityCallback callback;
    public final ArrayList qualities;
    public final int position;
    /**
     * Holds either a LatestEpisodes or a Media, depending on mode; a mismatch fails with
     * ClassCastException in onClick.
     */
    public final Parcelable parcelable;
    public final Dialog dialog;

    public SwitchClickListener(QualityDialog.QualityCallback qualityCallback, ArrayList arrayList, int i, Parcelable parcelable2, Dialog dialog2, int i2) {
        this.mode = i2;
        this.callback = qualityCallback;
        this.qualities = arrayList;
        this.position = i;
        this.parcelable = parcelable2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // Example: with position 2, mode 0 shares the URL of the third quality for the episode,
        // while mode 1 plays that same URL through the media's first server source.
        switch (this.mode) {
            case 0:
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) this.callback;
                EpisodeListFragment.EpisodeListHandler episodeListHandler = episodeQualityCallback.host;
                Context context = episodeListHandler.fragment.context;
                String url = ((StreamQuality) this.qualities.get(this.position)).url;
                AppSettings movieActionHandler = episodeListHandler.fragment.settings;
                UiHelper.shareEpisode(context, url, (LatestEpisodes) this.parcelable);
                this.dialog.hide();
                return;
            default:
                QualitySelectionCallback mediaQualityListener = (QualitySelectionCallback) this.callback;
                CheckoutHandler.DetailsRouterCallback detailsRouterCallback = mediaQualityListener.callback;
                Context context2 = detailsRouterCallback.handler.context;
                String url2 = ((StreamQuality) this.qualities.get(this.position)).url;
                // The server source is the first episode of the media's first season whatever
                // quality was chosen, so a media with no seasons or no episodes throws here.
                ServerSource serverSource = (ServerSource) ((MediaServer) ((Media) this.parcelable).getSeasons().get(0)).getEpisodes().get(0);
                AppSettings movieActionHandler2 = detailsRouterCallback.handler.settings;
                UiHelper.playServerLink(context2, url2, serverSource);
                this.dialog.hide();
                return;
        }
    }
}
