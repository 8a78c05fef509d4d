package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.home2.HomeContent;
import app.paging2.ViewUtils;
import app.sources.MediaSource2;

/**
 * A picked quality of a movie from the history: to the cast device or the built-in player.
 */
public final class CastQualityPickListener implements DialogInterface.OnClickListener {

    public final QualityListCallback owner;
    public final CastSession session;
    public final ArrayList sources;
    public final Media media;
    public final int position;
    public final History history;

    public CastQualityPickListener(QualityListCallback owner, CastSession session, ArrayList sources, Media media, int position, History history) {
        this.owner = owner;
        this.session = session;
        this.sources = sources;
        this.media = media;
        this.position = position;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = ((MediaSource2) sources.get(which)).url;
        DetailsFragment.DetailsHolder holder = owner.castSession.holder;
        if (session != null && session.isConnected()) {
            DetailsFragment.DetailsHolder.castMedia(holder, session, url, media);
        } else {
            DetailsFragment.DetailsHolder.startPlayback(holder, media, position, history, url);
        }
        dialog.dismiss();
    }
}
