/*
 * Handles a tap in a quality dialog for the expandable list. It takes the URL of the tapped
 * MediaSource2 and reports it to the link listener's callback, together with the group position,
 * the media item and the video at the stored choice index.
 */
package app.player.ui2;

import android.content.DialogInterface;

import app.sources.MediaSource2;
import app.episodes.Episode;
import catalog.MediaItem2;

import java.util.ArrayList;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final ExpandableAdapter.ViewHolder.LinkListener holder;
    public final MediaItem2 source;
    public final ArrayList list;
    public final int groupPosition;
    public final int choiceIndex;

    public QualityChoiceListener(ExpandableAdapter.ViewHolder.LinkListener linkListener, MediaItem2 mediaItem2, ArrayList arrayList, int i, int i2) {
        this.holder = linkListener;
        this.source = mediaItem2;
        this.list = arrayList;
        this.groupPosition = i;
        this.choiceIndex = i2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ExpandableAdapter.ViewHolder.LinkListener linkListener = this.holder;
        // The tap index n picks the URL, while choiceIndex, fixed at construction, picks the
        // video.
        String string2 = ((MediaSource2) this.list.get(n)).url;
        MediaItem2 mediaItem2 = this.source;
        Episode episode = mediaItem2.getVideos().get(this.choiceIndex);
        linkListener.callback.onLinkSelected(this.groupPosition, mediaItem2, episode, string2);
    }
}
