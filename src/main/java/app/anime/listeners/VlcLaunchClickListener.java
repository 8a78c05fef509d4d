/*
 * Opens one video of the session's first episode in an external player named by its package. The
 * intent carries the episode name as the title extra, the still path as the poster extra and a
 * header bundle under two keys. If the launch fails, a market: URI for the same package is tried,
 * and a second failure is ignored.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.norvofen.ui.animes.AnimeDetailsActivity;

import app.home2.HomeContent;
import app.episodes.Episode;
import catalog.MediaItem2;

public final class VlcLaunchClickListener implements View.OnClickListener {

   public final AnimeDetailsActivity.AnimeDetailsHelper owner;
   public final HomeContent session;
   public final int index;
   public final Dialog dialog;

   public VlcLaunchClickListener(AnimeDetailsActivity.AnimeDetailsHelper owner, HomeContent session, int index, Dialog dialog) {
      this.owner = owner;
      this.session = session;
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      AnimeDetailsActivity.AnimeDetailsHelper owner = this.owner;
      Intent intent = new Intent("android.intent.action.VIEW");
      HomeContent session = this.session;
      // index selects among the videos of episode 0 only; the session's other episodes are never
      // read here.
      intent.setDataAndType(Uri.parse(session.getEpisodes().get(0).getVideos().get(this.index).getLink()), "video/*");
      intent.setPackage("org.videolan.vlc");
      intent.putExtra("title", session.getEpisodes().get(0).getName());
      intent.putExtra("poster", session.getEpisodes().get(0).getStillPath());
      Bundle bundle = new Bundle();
      AnimeDetailsActivity activity = owner.activity;
      com.explorestack.protobuf.adcom.a_2.d(activity.settings, bundle, "User-Agent");
      intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
      intent.putExtra("headers", bundle);
      intent.putExtra("secure_uri", true);

      try {
         activity.startActivity(intent);
         // Hiding follows a successful start, so when no player is installed the sheet stays up
         // while the market page is tried.
         dialog.hide();
      } catch (ActivityNotFoundException e) {
         Intent marketIntent = new Intent("android.intent.action.VIEW");
         marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
         try {
            // If no app handles market: URIs, the exception is swallowed and the tap has no
            // visible effect.
            activity.startActivity(marketIntent);
         } catch (ActivityNotFoundException ignored) {
         }
      }

   }
}
