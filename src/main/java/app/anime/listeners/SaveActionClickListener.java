/*
 * Sends the first source's url to ViewUtils.startWebCast, together with the stream and the adapter
 * settings reached through the QualitySelectionCallback's controller, then hides the dialog. The
 * list must hold at least one MediaSource2, since only index 0 is read.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import catalog.MediaItem2;
import app.settings.AppSettings;
import app.sources.MediaSource2;

public final class SaveActionClickListener implements View.OnClickListener {

   public final QualitySelectionCallback parent;
   public final ArrayList sources;
   public final MediaItem2 stream;
   public final Dialog dialog;

   public SaveActionClickListener(QualitySelectionCallback parent, ArrayList sources, MediaItem2 stream, Dialog dialog) {
      this.parent = parent;
      this.sources = sources;
      this.stream = stream;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      EpisodeListAdapter.CommentsController controller = this.parent.owner;
      Context context = controller.adapter.context;
      String url = ((MediaSource2) this.sources.get(0)).url;
      AppSettings settings = controller.adapter.settings;
      ViewUtils.startWebCast(context, url, this.stream, settings);
      this.dialog.hide();
   }
}
