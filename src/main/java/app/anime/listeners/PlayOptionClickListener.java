/*
 * Starts playback of the first listed source for one episode of a stream, then hides the dialog.
 * The episode is the stream's video at the index fixed at construction. The controller reached
 * through the QualitySelectionCallback's owner runs startPlayer with that index, stream, episode
 * and url.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.sources.MediaSource2;

public final class PlayOptionClickListener implements View.OnClickListener {

   public final QualitySelectionCallback parent;
   public final MediaItem2 stream;
   public final int index;
   public final ArrayList sources;
   public final Dialog dialog;

   public PlayOptionClickListener(int index, Dialog dialog, MediaItem2 stream, ArrayList sources, QualitySelectionCallback parent) {
      this.parent = parent;
      this.stream = stream;
      this.index = index;
      this.sources = sources;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      QualitySelectionCallback parent = this.parent;
      // Only the first source is read, so the list must not be empty.
      String url = ((MediaSource2) this.sources.get(0)).url;
      MediaItem2 stream = this.stream;
      List<Episode> episodes = stream.getVideos();
      int index = this.index;
      Episode episode = episodes.get(index);
      parent.owner.startPlayer(index, stream, episode, url);
      this.dialog.hide();
   }
}
