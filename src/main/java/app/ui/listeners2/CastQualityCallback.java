/*
 * Decides how to play an episode once its stream qualities are resolved. With several qualities it
 * shows a list dialog, and CastSessionChoiceListener handles the choice. With one quality it takes
 * the first source's URL and sends it to the connected cast session. Without a connected session
 * it opens a bottom sheet of player options when the player chooser setting is 1, and otherwise
 * starts the handler's built-in player. The season, position, cast session and handler given at
 * construction are passed on down each path, and errors only show a short toast.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.episodes.Episode;
import catalog.MediaItem2;
import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class CastQualityCallback implements QualityPicker.QualityCallback {

    /**
     * May be null; onQualitiesLoaded then never takes the cast branch.
     */
    public final CastSession castSession;
    public final MediaItem2 season;
    public final int position;
    public final CommentController.CommentClickHandler holder;

    public CastQualityCallback(int position, MediaItem2 mediaItem2, CastSession castSession,
                               CommentController.CommentClickHandler commentClickHandler) {
        this.holder = commentClickHandler;
        this.season = mediaItem2;
        this.position = position;
        this.castSession = castSession;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.holder.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> arrayList, boolean multipleQualities) {
        int position = this.position;
        MediaItem2 mediaItem2 = this.season;
        CommentController.CommentClickHandler commentClickHandler = this.holder;
        // With multipleQualities true but a null list, only a "NULL" toast appears and nothing
        // plays.
        if (multipleQualities) {
            if (arrayList != null) {
                // The names line up by index with arrayList, so choosing the second entry in the
                // dialog selects arrayList.get(1).
                CharSequence[] qualityNames = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    qualityNames[i] = arrayList.get(i).quality;
                }
                Context context = commentClickHandler.controller.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(commentClickHandler.controller.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualityNames, new CastSessionChoiceListener(this, mediaItem2, arrayList, position));
                builder.show();
                return;
            }
            Toast.makeText(commentClickHandler.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        CastSession castSession = this.castSession;
        // Casting takes precedence over the player setting, and a session that exists but is not
        // connected falls through. The single-quality path reads arrayList.get(0) without a check,
        // so it needs a list with at least one source, or it throws.
        if (castSession != null && castSession.isConnected()) {
            commentClickHandler.castStream(mediaItem2, castSession, arrayList.get(0).url);
        } else if (commentClickHandler.controller.settings.getSettings().getPlayerChooser() == 1) {
            Context context2 = commentClickHandler.controller.context;
            Dialog dialog = new Dialog(context2);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
             R.layout.dialog_bottom_stream, false), 0);
            androidx.fragment.app.h0_2.d(dialog, layoutParams);
            // Gravity, full width and full height are set on the params, which are applied to the
            // window through setAttributes after show().
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each player row gets its own listener that carries this callback, the sources and
            // the dialog; the easyplexPlayer row also receives position and the season.
            linearLayout.setOnClickListener(new FirstEpisodeClickListener
            (this, arrayList, mediaItem2,dialog));
            linearLayout2.setOnClickListener(new ReportClickListener(this, arrayList, mediaItem2, dialog, 0));
            linearLayout4.setOnClickListener(new ActionClickListener(this, arrayList, mediaItem2, dialog, 0));
            linearLayout3.setOnClickListener(new DialogOptionClick(position, dialog, this.season,  this, arrayList));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button is wired to DismissClickListener with mode 0.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            String str = arrayList.get(0).url;
            // position indexes the season's video list and is passed to startPlayer as well, so it
            // must lie within getVideos().
            commentClickHandler.startPlayer(position, mediaItem2, mediaItem2.getVideos().get(position), str);
        }
    }
}
