/*
 * Receives the result of a quality lookup for a LatestEpisodes entry opened from
 * EpisodeDetailsActivity and decides how to play it. When showDialog is set, it lists the
 * qualities in an AlertDialog whose item clicks go to EpisodeStreamListener. Otherwise, if the
 * settings' external player mode is 1, it shows a full-screen sheet of player choices, each bound
 * to the same sources, episode and dialog. In any other case it plays the first source directly. A
 * failed lookup only shows a toast.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;
import com.norvofen.ui.streaming.DialogDismissListener;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class StreamSelectionCallback implements QualityPicker.QualityCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public StreamSelectionCallback(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> items, boolean showDialog) {
        int i;
        final LatestEpisodes latestEpisodes = this.episodes;
        final EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        if (showDialog) {
            if (items != null) {
                CharSequence[] qualities = new CharSequence[items.size()];
                // Labels follow list order, so the tapped position i names items.get(i); for
                // example, the second label refers to items.get(1).
                for (i = 0; i < items.size(); i++) {
                    qualities[i] = items.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(episodeDetailsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(episodeDetailsActivity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualities, new EpisodeStreamListener(this, items, latestEpisodes));
                builder.show();
            } else {
                Toast.makeText(episodeDetailsActivity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else if (episodeDetailsActivity.settingsManager.getSettings().getExternalPlayerMode() == 1) {
            // Let the user pick an external player.
            Dialog bottomSheetDialog = new Dialog(episodeDetailsActivity);
            bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
            // The sheet is not cancelable, so back presses and outside taps do not close it; the
            // close button is bound to a DialogDismissListener for that.
            bottomSheetDialog.setCancelable(false);
            WindowManager.LayoutParams lp = g0_2.c(bottomSheetDialog.getWindow(), 0);
            h0_2.d(bottomSheetDialog, lp);
            lp.gravity = Gravity.BOTTOM;
            // The sheet fills the window and is anchored at the bottom.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlcOption = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerOption = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayerOption = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
            // Each player option gets its own listener type, and every one receives this callback,
            // the sources, the episode and this dialog. The bundled-player listener takes the
            // episode before the items.
            vlcOption.setOnClickListener(new EpisodeSwitchClick(this, items, latestEpisodes, bottomSheetDialog, 0));
            mxPlayerOption.setOnClickListener(new EpisodeOrMediaClick(this, items, latestEpisodes, bottomSheetDialog, 0));
            webCast.setOnClickListener(new MultiChoiceClick(this, items, latestEpisodes, bottomSheetDialog, 0));
            easyplexPlayerOption.setOnClickListener(new MultiActionClickListener(this, latestEpisodes, items, bottomSheetDialog));
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(lp);
            bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(bottomSheetDialog, 2));
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(lp);
        } else {
            // Only the first source's url is used, with no choice offered.
            episodeDetailsActivity.playEpisode(latestEpisodes, items.get(0).url);
        }
    }

    @Override
    public final void onError() {
        // Shows a short fixed toast; nothing is retried.
        Toast.makeText(this.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
