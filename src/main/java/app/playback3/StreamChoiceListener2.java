/*
 * Receives the resolved qualities for an episode and routes its playback. When prompting, it lists
 * the quality labels in a dialog handled by QualityClickListener. Otherwise it takes the first
 * quality and adds it to the cast queue if a session is connected. If not, it shows the bottom
 * sheet of player options when the player chooser setting is 1, or plays it directly through the
 * view holder. The holder's adapter supplies the context and settings throughout.
 */
package app.playback3;

import app.sources.MediaSource2;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;

import app.settings.listeners.DismissClickListener;
import playback.EasyplexClickListener;
import players.PlayerOptionListener;
import qualities.QualityClickListener;
import app.linkresolver.QualityDialog;
import app.quality.StreamQuality;

import java.util.ArrayList;

public final class StreamChoiceListener2 implements QualityDialog.QualityCallback {
    public final EpisodesAdapter.EpisodeViewHolder presenter;
    public final LatestEpisodes episode;

    @Override
    public void onQualitiesLoaded(ArrayList<MediaSource2> qualities, boolean promptUser) {

        if(promptUser) {

            if (qualities != null) {

                // Labels keep list order, so the chosen dialog index maps straight to qualities.
                CharSequence[] items2 = new CharSequence[qualities.size()];

                for (int i = 0; i < qualities.size(); i++) {

                    items2[i] = qualities.get(i).quality;

                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(presenter.adapter.context, R.style.MyAlertDialogTheme);

                builder.setTitle(presenter.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items2, new QualityClickListener(this, episode, qualities));


                builder.show();
            } else {

                // A null list leaves nothing to show, so only a toast appears.
                Toast.makeText(presenter.adapter.context, "NULL", Toast.LENGTH_SHORT).show();

            }

        } else {
            CastSession castSessionCoroutine = com.facebook.appevents.f_2.d(presenter.adapter.context);

            // This path reads qualities.get(0) without a check, so it needs a non-empty list.
            // Without a connected session, the first quality is played locally or offered through
            // the chooser.
            if (castSessionCoroutine != null && castSessionCoroutine.isConnected()) {
                EpisodesAdapter.EpisodeViewHolder.addEpisodeToCastQueue(presenter, episode, castSessionCoroutine, qualities.get(0).url);
            } else {
                if (presenter.adapter.settings.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(presenter.adapter.context);
                    WindowManager.LayoutParams lp = androidx.fragment.app.g0_2.c(fv_2.d(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);

                    androidx.fragment.app.h0_2.d(dialog, lp);
                    // Bottom gravity with match-parent width and height lays the sheet over the
                    // whole screen from the bottom edge.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width=WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height=WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlcLayout      = (LinearLayout)dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout castLayout     = dialog.findViewById(R.id.webCast);

                    // Each option gets this callback, the qualities, the episode and the dialog so
                    // a choice can close it. The trailing numbers are passed through as given.
                    vlcLayout.setOnClickListener(new PlayerOptionListener(this, qualities, episode, dialog, 1));
                    mxPlayerLayout.setOnClickListener(new ServerSelectListener(this, qualities, episode, dialog, 1));
                    castLayout.setOnClickListener(new EpisodeServerListener(this, qualities, episode, dialog, 1));
                    easyplexLayout.setOnClickListener(new EasyplexClickListener(this, episode, qualities, dialog, 3));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                    // The close button is attached after the first show. The repeated show and
                    // setAttributes reapply the same layout.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog,3));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                } else {
                    // Direct play uses the first quality's URL with a trailing argument of 0.
                    presenter.playEpisode(episode, qualities.get(0).url, 0);
                }
            }
        }

    }

    @Override
    public void onError() {
        // A failure only shows a toast, and nothing plays.
        Toast.makeText(presenter.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public StreamChoiceListener2(EpisodesAdapter.EpisodeViewHolder presenter, LatestEpisodes episode) {
        this.presenter = presenter;
        this.episode = episode;
    }
}
