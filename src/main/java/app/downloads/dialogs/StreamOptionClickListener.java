/*
 * Handles a click on a quality entry in a dialog and serves two flows that the constructor picks.
 * The constructor taking a QualityLoadCallback2 sets type 0, which passes the chosen source URL
 * and episode to the holder's startDownload. The constructor taking an EpisodeQualityCallback sets
 * type 1, which either plays the chosen source at once or first opens a sheet for choosing a
 * player, depending on the player-choice setting. In both flows the clicked index i selects the
 * entry in sources.
 */
package app.downloads.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import app.details.DialogCloseListener;
import app.episodes.Episode;
import app.playback3.EpisodeListFragment;
import app.playback3.EpisodeQualityCallback;
import app.playback3.EpisodeQualityClickListener;
import app.playback3.EpisodeSourceClickListener;
import app.playback3.ServerItemClickListener;
import app.playback3.SwitchClickListener;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

/**
 * onClick chooses its branch from type, which only the constructors set.
 */
public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    // 0: quality picked for a download, 1: quality picked for an episode stream
    public final int type;
    /**
     * Stored as the interface type; onClick casts it back by type, so it must be a
     * QualityLoadCallback2 for type 0 and an EpisodeQualityCallback for type 1.
     */
    public final QualityPicker.QualityCallback callback;
    public final Object item;
    /**
     * Holds MediaSource2 entries in the same order as the titles shown, so the click index i
     * selects one.
     */
    public final ArrayList sources;

    public StreamOptionClickListener(QualityLoadCallback2 callback, Episode item, ArrayList sources) {
        this.type = 0;
        this.callback = callback;
        this.item = item;
        this.sources = sources;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                QualityPicker.QualityCallback qualityCallback = this.callback;
                QualityLoadCallback2 qualityLoadCallback2 = (QualityLoadCallback2) qualityCallback;
                qualityLoadCallback2.getClass();
                // The item at i supplies the URL handed to startDownload, together with the stored
                // episode.
                String url = ((MediaSource2) this.sources.get(i)).url;
                qualityLoadCallback2.holder.startDownload((Episode) this.item, url);
                return;
            default:
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) this.callback;
                // The host handler's fragment supplies the settings and the context for the sheet.
                EpisodeListFragment.EpisodeListHandler episodeListHandler = episodeQualityCallback.host;
                // Let the user choose the player before streaming
                if (episodeListHandler.fragment.prefs.getSettings().getPlayerChoice() == 1) {
                    Dialog dialog = new Dialog(episodeListHandler.fragment.context);
                    WindowManager.LayoutParams c = g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    h0_2.d(dialog, c);
                    // The sheet fills the window from the bottom.
                    c.gravity = Gravity.BOTTOM;
                    c.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    c.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Each player option receives the index i, the dialog, the item, sources and
                    // the callback, so it can find the chosen URL itself and close the sheet.
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    linearLayout.setOnClickListener(new EpisodeQualityClickListener(i, dialog, (LatestEpisodes) this.item, this.sources, episodeQualityCallback));
                    linearLayout2.setOnClickListener(new SwitchClickListener(episodeQualityCallback, this.sources, i, (LatestEpisodes) this.item, dialog, 0));
                    linearLayout4.setOnClickListener(new EpisodeSourceClickListener(episodeQualityCallback, this.sources, i, (LatestEpisodes) this.item, dialog, 0));
                    linearLayout3.setOnClickListener(new ServerItemClickListener(i, dialog, (LatestEpisodes) this.item, this.sources, episodeQualityCallback));
                    dialog.show();
                    dialog.getWindow().setAttributes(c);
                    // The close button uses DialogCloseListener with selector 4.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(c);
                    return;
                }
                // Any player-choice value other than 1 plays the source at i right away, passing 0
                // as the last argument.
                episodeListHandler.play((LatestEpisodes) this.item, ((MediaSource2) this.sources.get(i)).url, 0);
                return;
        }
    }

    /**
     * Builds the type 1 variant for episode streaming, and takes its arguments in a different
     * order from the type 0 constructor.
     */
    public StreamOptionClickListener(EpisodeQualityCallback callback, ArrayList sources, LatestEpisodes item) {
        this.type = 1;
        this.callback = callback;
        this.sources = sources;
        this.item = item;
    }
}
