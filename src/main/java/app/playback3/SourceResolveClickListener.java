/*
 * Hands a chosen quality's URL and the media's first-season, first-episode source to
 * UiHelper.openSource, using the handler's context, then hides the dialog.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import episodes.ServerSource;
import app.settings.AppSettings;
import gg.MediaServer;
import app.paging2.UiHelper;
import app.quality.StreamQuality;

import java.util.ArrayList;

public final class SourceResolveClickListener implements View.OnClickListener {
    public final CastStreamChoiceListener callback;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public SourceResolveClickListener(CastStreamChoiceListener callback, ArrayList sources, int index, Media media, Dialog dialog) {
        this.callback = callback;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.callback.host.handler.context;
        // index selects the quality, so the list must hold more than index entries, each a
        // StreamQuality.
        String url = ((StreamQuality) this.sources.get(this.index)).url;
        ServerSource source = (ServerSource) ((MediaServer) this.media.getSeasons().get(0)).getEpisodes().get(0);
        AppSettings movieActions = this.callback.host.handler.settings;
        UiHelper.openSource(context, url, source);
        // Hidden rather than dismissed, so the dialog object stays intact after openSource is
        // called.
        this.dialog.hide();
    }
}
