/*
 * Receives the outcome of a QualityPicker resolve. When the qualities flag is true, it shows a
 * cancelable dialog titled from R.string.select_qualities that lists each source's quality label,
 * and CastQualityPickListener handles the tap. When the flag is false, the first source plays
 * directly: over cast when the CastSession is connected, through the bottom player dialog when the
 * player choice is 1, and otherwise locally from the stored position. An error shows only a short
 * toast.
 */
package app.playback2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;

import app.ui.listeners2.DialogDismissListener2;
import app.ui.listeners2.QualityPickClick;
import app.playback2.DetailsFragment.DetailsHolder;
import app.playback2.DetailsFragment.DetailsHolder.StreamTaskHandler;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class QualityListCallback implements QualityPicker.QualityCallback {

    /**
     * The field names do not match their types: castSession holds the StreamTaskHandler, media the
     * CastSession, history the Media and owner the History. All four are passed on unchanged.
     */
    public final StreamTaskHandler castSession;
    public final CastSession media;
    public final Media history;
    /**
     * Start position handed to playLocal and to the row listeners.
     */
    public final int position;
    public final History owner;

    public QualityListCallback(StreamTaskHandler castSession, CastSession media, Media history, int position, History owner) {
        this.castSession = castSession;
        this.media = media;
        this.history = history;
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onError() {
        Toast.makeText(castSession.holder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> list, boolean qualities) {
        // A true flag means the user chooses among the sources. A false flag means the first
        // source is used without asking.
        if (qualities) {

            if (list != null) {
                // Labels are filled in list order, so dialog index i maps back to list.get(i). For
                // example, with sources [720p, 1080p], tapping the second row gives index 1, which
                // is 1080p.
                CharSequence[] dialogList = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    dialogList[i] = list.get(i).quality;
                }
                final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(castSession.holder.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle((castSession.holder.fragment.context.getString(R.string.select_qualities)));
                builder.setCancelable(true);

                builder.setItems(dialogList, new CastQualityPickListener(this, media, list, history, position, owner));
                builder.show();
            } else {
                // With the flag set and a null list, only a toast appears and no playback starts.
                Toast.makeText(castSession.holder.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (media != null && media.isConnected()) {

                // Only the first source is used on this path, so the list must be non-null and
                // non-empty.
                DetailsHolder.playWithCast(castSession.holder, media, list.get(0).url, history);
            } else {
                if (castSession.holder.fragment.settings.getSettings().getPlayerChoice() == 1) {
                    final Dialog dialog = new Dialog(castSession.holder.fragment.context);
                    WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                            R.layout.dialog_bottom_stream, false), 0);
                    androidx.fragment.app.h0_2.d(dialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);

                    // All four rows share the same list, media, position and dialog. The trailing
                    // int arguments are passed as they stand.
                    vlc.setOnClickListener(new ServerActionClickListener(this, list, history, position, dialog, 0));
                    mxPlayer.setOnClickListener(new MediaPlayClickListener(position, dialog, history, list, this));
                    webCast.setOnClickListener(new QualityPickClick(this, list, history, dialog, 1));
                    easyplexPlayer.setOnClickListener(new HistoryItemClickListener(this, history, position, owner, list, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // The close row gets a DialogDismissListener2 built with this dialog and the
                    // argument 1.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Playback resumes at the stored position with the stored History, unlike
                    // CastQualityClickListener, which starts at 0.
                    DetailsHolder.playLocal(castSession.holder, history, position, owner, list.get(0).url);
                }

            }
        }

    }
}
