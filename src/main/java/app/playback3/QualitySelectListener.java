/*
 * Dialog item listener for a list of resolved qualities. The tapped entry is wrapped in a
 * one-element list and sent back through the owner's onQualitiesLoaded with false, so a picked
 * quality goes down the same path as a stream that resolved to one quality. The dialog is then
 * dismissed.
 */
package app.playback3;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Collections;

import app.sources.MediaSource2;

/**
 * A quality picked from the qualities of a resolved episode stream: it goes the way a single
 * quality goes (cast device, player chooser or player).
 */
public final class QualitySelectListener implements DialogInterface.OnClickListener {

    public final StreamSelectCallback owner;
    public final CastSession castSession;
    public final Media media;
    public final ArrayList qualities;

    public QualitySelectListener(StreamSelectCallback owner, CastSession castSession, Media media, ArrayList qualities,
                                 String title, String subtitle, String episodeTitle, Integer season, String quality,
                                 String link, String server, String sourceId, String language, String subtitleUrl,
                                 int episodeNumber, String referer, Integer width, Integer height, float rating,
                                 String cookie, String userAgent, int position) {
        this.owner = owner;
        this.castSession = castSession;
        this.media = media;
        this.qualities = qualities;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row and is used directly as the qualities index, so rows must follow
        // list order: row 2 of [480p, 720p, 1080p] sends [1080p]. Wrapping singletonList in a new
        // ArrayList gives a mutable list.
        owner.onQualitiesLoaded(new ArrayList<>(Collections.singletonList((MediaSource2) qualities.get(which))), false);
        dialog.dismiss();
    }
}
