/*
 * Plays the captured episode through AnimeDetailsActivity.playEpisode, using the owner's activity
 * and the captured history, session and media, then hides the option dialog. It is one choice of
 * the sheet built by AnimeEpisodeClickListener and makes the same call as that listener's
 * direct-play branch.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import app.home2.HomeContent;

public final class ExternalPlayerClickListener implements View.OnClickListener {

   public final AnimeDetailsActivity.AnimeDetailsHelper owner;
   public final History history;
   public final HomeContent session;
   public final Media media;
   public final Dialog dialog;

   public ExternalPlayerClickListener(AnimeDetailsActivity.AnimeDetailsHelper owner, History history, HomeContent session, Media media, Dialog dialog) {
      this.owner = owner;
      this.history = history;
      this.session = session;
      this.media = media;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      AnimeDetailsActivity.playEpisode(this.owner.activity, this.history, this.session, this.media);
      this.dialog.hide();
   }
}
