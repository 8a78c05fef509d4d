/*
 * Handles the choice in a list of resolved sources for one episode. The tapped index picks a
 * MediaSource2 URL, and the episode comes from season.getVideos() at itemIndex. Both go, with
 * groupIndex and season, to owner.listener.saveAndPlay.
 */
package app.player.ui2;

import android.content.DialogInterface;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class SourceChoiceListener implements DialogInterface.OnClickListener {
    public final QualityLinksCallback owner;
    public final MediaItem2 season;
    public final ArrayList sources;
    public final int groupIndex;
    public final int itemIndex;

    public SourceChoiceListener(QualityLinksCallback qualityLinksCallback, MediaItem2 season, ArrayList sources, int groupIndex, int itemIndex) {
         this.owner = qualityLinksCallback;
         this.season = season;
         this.sources = sources;
         this.groupIndex = groupIndex;
         this.itemIndex = itemIndex;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int i) {
                        QualityLinksCallback callback = this.owner;
                        String link = ((MediaSource2) this.sources.get(i)).url;
                        MediaItem2 media = this.season;
                        // itemIndex, fixed when the listener was made, selects the episode; the
                        // tapped index i only chooses among sources.
                        Episode episode = media.getVideos().get(this.itemIndex);
                        callback.listener.saveAndPlay(this.groupIndex, media, episode, link);
    }
}
