/*
 * Receives resolved stream qualities for one episode row and decides how to play them. When
 * several qualities are allowed, it lists their labels in a dialog and hands the pick to
 * StreamSourceDialogListener. Otherwise it casts the first link if a cast session is connected,
 * shows a bottom sheet of player choices if the saved player choice is 1, or else plays the first
 * link directly. Errors appear as a short toast.
 */
package app.playback3;

import app.sources.MediaSource2;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.Session;
import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;

import app.details.PlayerClickListener;
import app.details.MultiActionClickListener;
import app.playback2.DismissByCaseListener;
import app.quality.StreamQuality;
import app.quality.QualityPicker;

import java.util.ArrayList;

public final class LinksCallback implements QualityPicker.QualityCallback {

  /**
   * Supplies the adapter's context and settings, and is passed to the static castEpisode and
   * playEpisode helpers.
   */
  public final EpisodeAdapter.EpisodeViewHolder holder;

  public final LatestEpisodes episodes;

  public LinksCallback(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episodes) {
    this.holder = holder;
    this.episodes = episodes;
  }

  @Override
  public final void onQualitiesLoaded(ArrayList<MediaSource2> list, boolean allowMultiple) {

    LatestEpisodes episodes2 = episodes;
    EpisodeAdapter.EpisodeViewHolder viewHolder = holder;
    if (allowMultiple) {
        if (list != null) {

            // Labels are copied in list order, so a dialog position maps straight back to list;
            // tapping the second item means list.get(1).
            CharSequence[] qualityNames = new CharSequence[list.size()];
            for (int i3 = 0; i3 < list.size(); i3++) {
                qualityNames[i3] = list.get(i3).label;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(viewHolder.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(viewHolder.adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The listener gets the full list and the episode, so it can resolve whichever
            // position is tapped.
            builder.setItems(qualityNames, new StreamSourceDialogListener(this, episodes2, list));
            builder.show();
        } else {
            // A null list in multi-quality mode only shows a toast, and nothing plays.
            Toast.makeText(viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    } else {
        // Only a connected session leads to casting; a session that exists but is not connected
        // falls through to local playback.
        Session session = com.facebook.appevents.f_2.d(viewHolder.adapter.context);
        if (session != null && session.isConnected()) {
          // In single-quality mode only list.get(0) is used, and list is not null-checked on this
          // path, so a null or empty list fails.
          EpisodeAdapter.EpisodeViewHolder.castEpisode(viewHolder, episodes2, list.get(0).url);
        } else {
          EpisodeAdapter adapter = viewHolder.adapter;
          // Player choice 1 shows the sheet of player options; any other value plays at once.
          if (adapter.settings.getSettings().getPlayerChoice() == 1) {
            Dialog dialogPlayer = new Dialog(adapter.context);
              WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialogPlayer, 1, R.layout.dialog_bottom_stream, false), 0);
              androidx.fragment.app.h0_2.d(dialogPlayer, layoutParams);
              layoutParams.gravity = Gravity.BOTTOM;
              layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
              layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
              LinearLayout vlc = (LinearLayout) dialogPlayer.findViewById(R.id.vlc);
              LinearLayout mxPlayer = (LinearLayout) dialogPlayer.findViewById(R.id.mxPlayer);
              LinearLayout easyplexPlayer = (LinearLayout) dialogPlayer.findViewById(R.id.easyplexPlayer);
              LinearLayout webCast = (LinearLayout) dialogPlayer.findViewById(R.id.webCast);
              // Each of the four player rows gets its own listener over the same list, episode and
              // dialog.
              vlc.setOnClickListener(new ServerSelectListener(this, list, episodes2, dialogPlayer, 0));
              mxPlayer.setOnClickListener(new EpisodeServerListener(this, list, episodes2, dialogPlayer, 0));
              easyplexPlayer.setOnClickListener( new MultiActionClickListener(this, episodes2, list, dialogPlayer, 2));
              webCast.setOnClickListener(new PlayerClickListener(this, list, episodes2, dialogPlayer, 1));
              // The dialog is shown and its layout params applied here. The same pair runs again
              // after the close button is wired, reapplying identical params to the visible
              // dialog.
              dialogPlayer.show();
              dialogPlayer.getWindow().setAttributes(layoutParams);
              // The close button goes through DismissByCaseListener rather than any player
              // listener.
              dialogPlayer.findViewById(R.id.bt_close).setOnClickListener(new DismissByCaseListener(dialogPlayer, 2));
              dialogPlayer.show();
              dialogPlayer.getWindow().setAttributes(layoutParams);

          } else {
            // This path skips the sheet and plays the first quality directly.
            EpisodeAdapter.EpisodeViewHolder.playEpisode(viewHolder, episodes2, (list.get(0)).url);
          }
        }
    }
  }

  @Override
  public final void onError() {
    Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
  }
}
