/*
 * Handles a pick from a list of resolved sources on the anime details screen, where which indexes
 * the stored list. If the activity settings choose external players (value 1), it builds a
 * non-cancelable bottom sheet with a close button. Each of its four options gets a listener
 * carrying the presenter, the list, which and the History item. Otherwise it plays the chosen URL
 * at once through AnimeDetailsActivity.startStream with the history, episode and media.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.animes.AnimeDetailsPresenter;

import app.home2.HomeContent;
import com.norvofen.ui.animes.AnimeDetailsActivity.AnimeDetailsHelper;
import app.sources.MediaSource2;

public final class StreamPickerClickListener implements android.content.DialogInterface.OnClickListener {

    public final AnimeDetailsPresenter owner;
    /**
     * Raw list of MediaSource2 entries, cast on access.
     */
    public final java.util.ArrayList streams;
    public final History history;
    /**
     * Passed only to the in-app option and to startStream; the external options do not receive it.
     */
    public final HomeContent episode;
    public final Media media;

    public StreamPickerClickListener(AnimeDetailsPresenter owner, java.util.ArrayList video_list, History history, HomeContent episode, Media media) {
        this.owner = owner;
        this.streams = video_list;
        this.history = history;
        this.episode = episode;
        this.media = media;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        AnimeDetailsPresenter presenter = this.owner;
        AnimeDetailsHelper helper = presenter.helper;
        java.util.ArrayList videos = this.streams;
        History hist = this.history;
        HomeContent par = this.episode;
        Media media = this.media;
        AnimeDetailsActivity activity = helper.activity;
        if (activity.settings.getSettings().getExternalPlayer() == 1) {
            Dialog dialog_bot = new Dialog(activity);
            dialog_bot.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_bot.setContentView(R.layout.dialog_bottom_stream);
            // Back press and outside touches do not close the sheet; the bt_close button carries a
            // DismissClickListener for closing it.
            dialog_bot.setCancelable(false);
            WindowManager.LayoutParams lp_bot = g0_2.c(dialog_bot.getWindow(), 0);
            h0_2.d(dialog_bot, lp_bot);

            // Set bottom gravity and makes the width match parent
            lp_bot.gravity = Gravity.BOTTOM;
            lp_bot.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp_bot.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlcPlayer = dialog_bot.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog_bot.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog_bot.findViewById(R.id.easyplexPlayer);
            LinearLayout castMedia = dialog_bot.findViewById(R.id.webCast);

            // The web-cast option does not receive the dialog, so its listener does not hide the
            // sheet; the other three options do receive it.
            castMedia.setOnClickListener(new WebVideoCastClickListener(presenter, videos, which, hist));
            // Kind 0 selects the external-player branch of DialogPlayerClickListener, which casts
            // the target to AnimeDetailsPresenter and the item to History.
            vlcPlayer.setOnClickListener(new DialogPlayerClickListener(presenter, videos, which, hist, dialog_bot, 0));
            mxPlayer.setOnClickListener(new MxPlayerClickListener(presenter, videos, which, hist, dialog_bot));
            // Only the in-app option gets the episode and media, which startStream also needs on
            // the direct path.
            easyplexPlayer.setOnClickListener(new EpisodeSelectListener(presenter, videos, which, hist, par, media, dialog_bot));
            dialog_bot.show();
            // Window attributes are applied after show(), so the bottom, full-width layout takes
            // effect.
            Window window_saveLink = dialog_bot.getWindow();
            window_saveLink.setAttributes(lp_bot);
            dialog_bot.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog_bot, 0));
            dialog_bot.show();
            Window window_saveLink2 = dialog_bot.getWindow();
            window_saveLink2.setAttributes(lp_bot);
            return;
        }
        // Without the external-player setting, the source at which is streamed directly and no
        // sheet is shown.
        AnimeDetailsActivity.startStream(activity, ((MediaSource2) videos.get(which)).url, hist, par, media);
    }
}
