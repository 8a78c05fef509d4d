/*
 * Reacts to a tap in a dialog list of sources, where which indexes the sources list and each entry
 * is read as a MediaSource2 for its url. When a connected cast session exists, the chosen url is
 * cast. Otherwise the player-choice setting picks between showing a player chooser and starting
 * playback directly.
 */
package app.anime.listeners;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class CastDeviceClickListener implements DialogInterface.OnClickListener {

   public final EpisodeListAdapter.CommentsController.DeviceListener parent;
   public final MediaItem2 stream;
   public final ArrayList sources;
   public final int index;


   public CastDeviceClickListener(EpisodeListAdapter.CommentsController.DeviceListener parent, MediaItem2 stream, ArrayList sources, int index) {
      this.parent = parent;
      this.stream = stream;
      this.sources = sources;
      this.index = index;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      EpisodeListAdapter.CommentsController controller = this.parent.controller;
      CastSession session = com.facebook.appevents.f_2.d(controller.adapter.context);
      MediaItem2 stream = this.stream;
      ArrayList sources = this.sources;
      // A null session and a disconnected one both fall through to local playback.
      if (session != null && session.isConnected()) {
         controller.castStream(stream, session, ((MediaSource2) sources.get(which)).url);
      } else {
         int playerChoice = controller.adapter.settings.getSettings().getPlayerChoice();
         int index = this.index;
         if (playerChoice == 1) {
            controller.showPlayerChooser(stream, index, ((MediaSource2) sources.get(which)).url);
         } else {
            String url = ((MediaSource2) sources.get(which)).url;
            // Direct playback always passes the stream's first video, while the captured index
            // still goes to startPlayer as its position argument.
            controller.startPlayer(index, stream, stream.getVideos().get(0), url);
         }

      }
   }
}
