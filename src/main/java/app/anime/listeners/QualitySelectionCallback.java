/*
 * Receives the outcome of a QualityPicker resolve for one video of a MediaItem2 and decides how to
 * play it. On error it shows a toast. On success it either lets the user pick a quality from a
 * list dialog (when the flag is set), casts to a connected cast session, opens a bottom sheet of
 * external-player choices when the external-player setting is 1, or starts the built-in player
 * with the first resolved source. The owner controller supplies the context, the settings and the
 * cast and player actions. The item and video index are kept so the click listeners built here can
 * pass them on.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import com.applovin.impl.fv_2;
import com.norvofen.R;

import app.ui.listeners2.DismissClickListener2;

import catalog.MediaItem2;
import app.sources.MediaSource2;
import app.quality.QualityPicker;

public final class QualitySelectionCallback implements QualityPicker.QualityCallback {

    /**
     * Controller whose adapter supplies the context and settings, and whose startPlayer and
     * castStream do the playback.
     */
    public final EpisodeListAdapter.CommentsController owner;
    public final MediaItem2 streams;
    /**
     * Index of the resolved video within streams.getVideos().
     */
    public final int index;

    public QualitySelectionCallback(EpisodeListAdapter.CommentsController owner, MediaItem2 item, int which) {
        this.owner = owner;
        this.streams = item;
        this.index = which;
    }

    @Override
    public final void onError() {
        android.widget.Toast.makeText(this.owner.adapter.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the quality-list path checks js_url for null. The cast and built-in player paths read
     * element 0 directly, so they need at least one source.
     */
    @Override
    public final void onQualitiesLoaded(java.util.ArrayList<MediaSource2> js_url, boolean tv_forced_local_player) {
        int index = this.index;
        MediaItem2 item = this.streams;
        EpisodeListAdapter.CommentsController controller = this.owner;

        if (tv_forced_local_player) {
            if (js_url != null) {
                // Row i of the dialog shows the quality of js_url.get(i); for two sources labelled
                // 720p and 1080p, the array holds those two labels in that order.
                CharSequence[] qualities_names = new CharSequence[js_url.size()];
                int i = 0;
                while (i < js_url.size()) {
                    qualities_names[i] = js_url.get(i).quality;
                    i++;
                }
                androidx.appcompat.app.AlertDialog.Builder qualitySelectionDialog = new androidx.appcompat.app.AlertDialog.Builder(controller.adapter.context, R.style.MyAlertDialogTheme);
                qualitySelectionDialog.setTitle(controller.adapter.context.getString(R.string.select_qualities));
                qualitySelectionDialog.setCancelable(true);
                // The row listener gets this callback, the item, the full source list and the
                // video index, so it can act on the tapped row.
                qualitySelectionDialog.setItems(qualities_names, new QualityDialogClickListener(this, item, (java.util.ArrayList) js_url, index));
                qualitySelectionDialog.show();
            } else {
                android.widget.Toast.makeText(controller.adapter.context, "NULL", android.widget.Toast.LENGTH_SHORT).show();
            }
        } else {
            // With the flag unset, a connected cast session takes priority over any player
            // setting.
            com.google.android.gms.cast.framework.CastSession castSession = com.facebook.appevents.f_2.d(controller.adapter.context);
            if (castSession != null && castSession.isConnected()) {
                // The first resolved source is cast, as on the built-in player path.
                controller.castStream(item, castSession, js_url.get(0).url);
            } else if (controller.adapter.settings.getSettings().getExternalPlayer() == 1) {
                Dialog dialog_bot = new Dialog(controller.adapter.context);
                // lp_bot comes from helpers given the dialog and the dialog_bottom_stream layout,
                // and it is changed below before being applied.
                WindowManager.LayoutParams lp_bot = g0_2.c(fv_2.d(dialog_bot, 1, R.layout.dialog_bottom_stream, false), 0);
                h0_2.d(dialog_bot, lp_bot);

                // Set bottom gravity and makes the width match parent
                lp_bot.gravity = Gravity.BOTTOM;
                lp_bot.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp_bot.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcVideoPlayer = dialog_bot.findViewById(R.id.vlc);
                LinearLayout mxVideoPlayer = dialog_bot.findViewById(R.id.mxPlayer);
                LinearLayout easyplexVideoPlayer = dialog_bot.findViewById(R.id.easyplexPlayer);
                LinearLayout castWebVideo = dialog_bot.findViewById(R.id.webCast);

                // Each option gets its own listener carrying this callback, the resolved sources,
                // the item and the dialog; only PlayOptionClickListener also receives the video
                // index.
                vlcVideoPlayer.setOnClickListener(new DialogActionClickListener(this, js_url, item, dialog_bot, 0));
                mxVideoPlayer.setOnClickListener(new DownloadActionClickListener(this, js_url, item, dialog_bot, 0));
                castWebVideo.setOnClickListener(new SaveActionClickListener(this, js_url, item, dialog_bot));
                easyplexVideoPlayer.setOnClickListener(new PlayOptionClickListener(index, dialog_bot, item, js_url, this));
                dialog_bot.show();
                // Attributes are set on the window after show(), so the bottom, full-size layout
                // takes effect on the displayed sheet.
                Window window_saveLink = dialog_bot.getWindow();
                window_saveLink.setAttributes(lp_bot);
                dialog_bot.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog_bot, 1));
                dialog_bot.show();
                Window window_saveLink2 = dialog_bot.getWindow();
                window_saveLink2.setAttributes(lp_bot);
            } else {
                // With no connected cast session and no external-player setting, the first
                // resolved source plays in the built-in player for the video at index.
                String j_url = js_url.get(0).url;
                controller.startPlayer(index, item, item.getVideos().get(index), j_url);
            }
        }
    }
}
