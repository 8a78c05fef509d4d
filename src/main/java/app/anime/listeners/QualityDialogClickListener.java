/*
 * Reacts to a tap in a dialog list of sources for one stream, where which indexes sources and
 * index, fixed at construction, indexes the stream's videos. When a connected cast session exists,
 * the chosen url is cast. Otherwise player choice 1 opens a bottom sheet with four options, each
 * wired to a listener that gets the parent callback, sources, which, the stream and the sheet. Any
 * other player choice starts playback at once through the controller.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;

import app.favorites.DismissDialogListener;
import app.ui.listeners2.ItemMenuClickListener;
import app.ui.listeners2.ServerSelectClickListener;
import app.episodes.Episode;
import catalog.MediaItem2;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {

   public final QualitySelectionCallback parent;
   public final MediaItem2 stream;
   public final ArrayList sources;
   public final int index;

   public QualityDialogClickListener(QualitySelectionCallback parent, MediaItem2 stream, ArrayList sources, int index) {
      this.parent = parent;
      this.stream = stream;
      this.sources = sources;
      this.index = index;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      QualitySelectionCallback parent = this.parent;
      EpisodeListAdapter.CommentsController controller = parent.owner;
      // The returned session may be null; the check below treats null and disconnected the same
      // way.
      CastSession session = com.facebook.appevents.f_2.d(controller.adapter.context);
      MediaItem2 stream = this.stream;
      ArrayList sources = this.sources;
      int index = this.index;
      if (session != null && session.isConnected()) {
         // The cast branch picks the source by which, like the other branches.
         controller.castStream(stream, session, ((MediaSource2) sources.get(which)).url);
      } else {
         EpisodeListAdapter adapter = controller.adapter;
         if (adapter.settings.getSettings().getPlayerChoice() == 1) {
            // A new dialog is built on each tap, using the adapter's context.
            Dialog dialog = new Dialog(adapter.context);
            WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                    R.layout.dialog_bottom_stream, false), 0);
            androidx.fragment.app.h0_2.d(dialog, params);
            // The sheet fills the window from the bottom.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each option receives which so it acts on the source picked in the list; the trailing
            // int on the first and third listeners sets their mode.
            vlc.setOnClickListener(new ServerSelectClickListener(parent, sources, which, stream, dialog, 1));
            mxPlayer.setOnClickListener(new OpenInExternalClickListener(which, dialog, stream, sources, parent));
            webCast.setOnClickListener(new ItemMenuClickListener(parent, sources, which, stream, dialog, 2));
            // This is the only option that also receives index, the video position within the
            // stream.
            easyplexPlayer.setOnClickListener(new QualitySelectClickListener(parent, stream, index, sources, which, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 4));
            dialog.show();
            dialog.getWindow().setAttributes(params);
         } else {
            String url = ((MediaSource2) sources.get(which)).url;
            // Here the stream's video at index is passed, whereas CastDeviceClickListener always
            // passes video 0.
            controller.startPlayer(index, stream, stream.getVideos().get(index), url);
         }

      }
   }
}
