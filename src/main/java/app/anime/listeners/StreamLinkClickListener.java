/*
 * Turns a tap in a dialog list into playback. which picks the MediaSource2 in labels whose url is
 * played, and index, fixed at construction, picks the Episode from links. The stream, url and
 * episode go to playLink on the StreamCallback's adapter, the play counterpart of
 * DownloadLinkClickListener.
 */
package app.anime.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.sources.MediaSource2;

public final class StreamLinkClickListener implements DialogInterface.OnClickListener {

   public final EpisodeListAdapter.StreamCallback owner;
   public final MediaItem2 stream;
   public final ArrayList labels;
   public final List links;
   public final int index;


   public StreamLinkClickListener(EpisodeListAdapter.StreamCallback owner, MediaItem2 stream, ArrayList labels, List links, int index) {
      this.owner = owner;
      this.stream = stream;
      this.labels = labels;
      this.links = links;
      this.index = index;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      EpisodeListAdapter.StreamCallback callback = this.owner;
      String url = ((MediaSource2) this.labels.get(which)).url;
      Episode episode = (Episode) this.links.get(this.index);
      callback.adapter.playLink(this.stream, url, episode);
   }
}
