/*
 * Handles a tap on a dialog row whose behaviour depends on mode, with holder, url and media cast
 * to different types in each mode. In mode 0 the first source of a list is opened through
 * ViewUtils.playInVlc for the given MediaItem2. Any other mode opens a url string through
 * ViewUtils.playInMxPlayer for the first episode of a Media's first season. Both paths hide the
 * dialog afterwards.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import app.paging2.ViewUtils;
import app.playback3.CheckoutHandler;
import catalog.MediaItem2;
import app.settings.AppSettings;
import seasons.SeasonEntry;
import app.sources.MediaSource2;

public final class DialogActionClickListener implements View.OnClickListener {
   public final int mode;
   public final Object holder;
   public final Serializable url;
   public final Object media;
   public final Dialog dialog;

   public DialogActionClickListener(Object holder, Serializable url, Object media, Dialog dialog, int mode) {
      this.mode = mode;
      this.holder = holder;
      this.url = url;
      this.media = media;
      this.dialog = dialog;
   }

   // Mode 0 holds a QualitySelectionCallback with a source list, any other mode a router callback with a URL.
   @Override
   public final void onClick(View view) {
      switch (mode) {
         case 0: {
            EpisodeListAdapter.CommentsController controller = ((QualitySelectionCallback) holder).owner;
            Context context = controller.adapter.context;
            // Only index 0 of the source list is read, so the list must hold at least one
            // MediaSource2 or get throws.
            String streamUrl = ((MediaSource2) ((ArrayList) url).get(0)).url;
            AppSettings settings = controller.adapter.settings;
            ViewUtils.playInVlc(context, streamUrl, (MediaItem2) media);
            this.dialog.hide();
            return;
         }
         default: {
            Context context = ((CheckoutHandler.DetailsRouterCallback) holder).handler.context;
            // The Media needs a first season with at least one episode, since both lookups use
            // index 0.
            MediaItem2 item = ((Media) media).getSeasons().get(0).getEpisodes().get(0);
            ViewUtils.playInMxPlayer(context, (String) url, item);
            this.dialog.hide();
            return;
         }
      }
   }
}
