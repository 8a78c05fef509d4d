/*
 * Gets the stream links resolved by QualityPicker for one media item and decides what to show. If
 * queueActive is true, it lists each link's quality in a dialog and hands the pick to
 * StreamChoiceListener2, or shows a toast when links is null. Otherwise a player-chooser setting
 * of 1 opens a full-size bottom sheet with four player buttons, all bound to the same links and
 * media, and any other value starts the player with the first link. onError shows an error toast.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.impl.fv_2;
import com.norvofen.R;

import java.util.ArrayList;

import app.details.MultiClickListener;
import app.sources.MediaSource2;
import app.episodes.Episode;
import catalog.MediaItem2;
import app.quality.QualityPicker;

public final class StreamLinksCallback implements QualityPicker.QualityCallback {
    public final CommentController.CommentClickHandler callback;
    public final MediaItem2     media;
    /**
     * Passed to startPlayer and to the easyplex button's listener.
     */
    public final int            position;

    public StreamLinksCallback(CommentController.CommentClickHandler callback, MediaItem2 media, int position) {
        this.callback = callback;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> links, boolean queueActive) {
        int position = this.position;
        MediaItem2 media = this.media;
        CommentController.CommentClickHandler callback = this.callback;

        if (queueActive) {
            if (links != null) {
                // One label per link keeps the row index equal to the index in links; for example,
                // 3 links give rows 0 to 2.
                CharSequence[] labels = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    // A link's quality field is the text shown for its row.
                    labels[i] = links.get(i).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(callback.controller.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(callback.controller.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new StreamChoiceListener2(this, media, links, position));
                builder.show();
            } else {
                Toast.makeText(callback.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else if (callback.controller.settings.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(callback.controller.context);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                    R.layout.dialog_bottom_stream, false), 0);
            androidx.fragment.app.h0_2.d(dialog, layoutParams);
            // The sheet is full size and anchored at the bottom.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerBtn = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout castBtn = dialog.findViewById(R.id.webCast);
            // The VLC button's MultiClickListener is built with mode 1, and the cast button's
            // QualityPickClick with mode 0.
            vlcPlayer.setOnClickListener(new MultiClickListener(this, links, media, dialog, 1));
            mxPlayerBtn.setOnClickListener(new FirstQualityClick(this, links, media, dialog));
            castBtn.setOnClickListener(new QualityPickClick(this, links, media, dialog, 0));
            easyplex.setOnClickListener(new QualityChoiceClick(this, this.media, this.position, links, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button gets its own listener holding the same dialog.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            String streamLink = links.get(0).url;
            // The media's video at index 0 is played with the first resolved link's URL, and the
            // stored position is passed along.
            callback.startPlayer(position, media, media.getVideos().get(0), streamLink);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.callback.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
