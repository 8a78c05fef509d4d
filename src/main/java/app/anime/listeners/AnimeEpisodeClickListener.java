/*
 * Handles a tap in a dialog list of videos on the anime details screen, where which indexes the
 * videos of the first episode in the session. A video whose requiresAd value is 1 goes to a new
 * QualityPicker, whose callback is an AnimeDetailsPresenter built from the same four captured
 * objects. Otherwise the player-choice setting decides the path. Value 1 opens a bottom sheet of
 * player options, and any other value plays at once through AnimeDetailsActivity.playEpisode.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.animes.AnimeDetailsPresenter;

import app.home2.HomeContent;
import app.anime.listeners.DismissClickListener;
import app.episodes.Episode;
import catalog.MediaItem2;
import app.quality.QualityPicker;

public final class AnimeEpisodeClickListener implements DialogInterface.OnClickListener {

   /**
    * The four fields are set once in the constructor and read on each click.
    */
   public final AnimeDetailsActivity.AnimeDetailsHelper owner;
   public final HomeContent session;
   public final History history;
   public final Media media;


   public AnimeEpisodeClickListener(History history, Media media, AnimeDetailsActivity.AnimeDetailsHelper owner, HomeContent session) {
      this.owner = owner;
      this.session = session;
      this.history = history;
      this.media = media;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      AnimeDetailsActivity.AnimeDetailsHelper owner = this.owner;
      HomeContent session = this.session;
      // Only episode 0 of the session is read, so which must be below that episode's video count;
      // for example which 2 selects the third video.
      int requiresAd = session.getEpisodes().get(0).getVideos().get(which).requiresAd();
      History history = this.history;
      Media media = this.media;
      AnimeDetailsActivity activity = owner.activity;
      // A value of 1 sends the link through the picker's resolve step, and the presenter built on
      // the next line receives the outcome.
      if (requiresAd == 1) {
         QualityPicker picker = new QualityPicker(activity);
         picker.callback = new AnimeDetailsPresenter(history, media, owner, session);
         picker.resolve(session.getEpisodes().get(0).getVideos().get(which).getLink());
      } else if (activity.settings.getSettings().getPlayerChoice() == 1) {
         Dialog dialog = new Dialog(activity);
         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         dialog.setContentView(R.layout.dialog_bottom_stream);
         dialog.setCancelable(false);
         WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);
         androidx.fragment.app.h0_2.d(dialog, params);
         // The sheet is anchored to the bottom and sized to match the parent in both directions.
         params.gravity = Gravity.BOTTOM;
         params.width = ViewGroup.LayoutParams.MATCH_PARENT;
         params.height = ViewGroup.LayoutParams.MATCH_PARENT;
         LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
         LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
         LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
         // All three option listeners hold the same dialog so each can hide it after acting; the
         // first two also get which so they open the same video chosen here.
         vlc.setOnClickListener(new VlcLaunchClickListener(owner, session, which, dialog));
         mxPlayer.setOnClickListener(new MxPlayerLaunchClickListener(owner, session, which, dialog));
         easyplexPlayer.setOnClickListener(new ExternalPlayerClickListener(owner, history, session, media, dialog));
         dialog.show();
         dialog.getWindow().setAttributes(params);
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
         dialog.show();
         dialog.getWindow().setAttributes(params);
      } else {
         AnimeDetailsActivity.playEpisode(activity, history, session, media);
      }

   }
}
