/*
 * Handles the choice of a video link from the first season of a series on the details screen.
 * Embedded links open in EmbedActivity. Extractable links are resolved by a QualityPicker whose
 * QualityChooserCallback continues with the same handler, series, history and media. Other links
 * are cast when a session is connected, offered in a bottom sheet of player options when the
 * player chooser setting is 1, and otherwise opened in the internal player. The sheet's rows
 * receive the chosen index and the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.details.DialogCloseListener;
import com.google.android.gms.cast.framework.Session;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EmbedActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import app.quality.QualityPicker;
import app.home2.HomeContent;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Its activity supplies the cast session, the settings and the context for every launch.
     */
    public final CastStreamHandler handler;
    public final HomeContent series;
    public final History history;
    public final Media media;

    public StreamChoiceListener(CastStreamHandler castStreamHandler, HomeContent homeContent, History history, Media media) {
        this.handler = castStreamHandler;
        this.series = homeContent;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SerieDetailsActivity serieDetailsActivity = this.handler.activity;
        // which indexes the first season's video list, so the series needs at least one season and
        // which must be within that season's videos. Embed is checked before extractable, so a
        // link flagged as both opens in EmbedActivity.
        HomeContent homeContent = this.series;
        // Embedded links open in the web player
        if (homeContent.getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
            Intent intent = new Intent(serieDetailsActivity, (Class<?>) EmbedActivity.class);
            // The link is passed under the "link" key.
            intent.putExtra("link", homeContent.getEpisodes().get(0).getVideos().get(which).getLink());
            serieDetailsActivity.startActivity(intent);
        } else if (homeContent.getEpisodes().get(0).getVideos().get(which).getExtractable() == 1) {
            QualityPicker qualityPicker = new QualityPicker(serieDetailsActivity);
            // The callback is stored on the picker before resolve starts, so the resolved
            // qualities reach it.
            qualityPicker.callback = new QualityChooserCallback(this.handler, homeContent, this.history, this.media);
            qualityPicker.resolve(homeContent.getEpisodes().get(0).getVideos().get(which).getLink());
        } else {
            Session session = serieDetailsActivity.castSession;
            // A connected session takes precedence over the player setting; a session that is not
            // connected falls through.
            if (session != null && session.isConnected()) {
                this.handler.showCastQueuePopup(this.series, homeContent.getEpisodes().get(0).getVideos().get(which).getLink());
            } else if (serieDetailsActivity.settingsManager.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(serieDetailsActivity);
                // The no-title feature has to be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // The sheet cannot be cancelled by back or outside taps, so it closes only through
                // its own controls.
                dialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);
                androidx.fragment.app.h0_2.d(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                // The vlc row plays from the first season, the mxPlayer row uses
                // StreamClickListener with mode 0, and the easyplexPlayer row opens the internal
                // player.
                linearLayout.setOnClickListener(new StreamAllClickListener(this.handler, this.series, which, dialog));
                linearLayout2.setOnClickListener(new StreamClickListener(this.handler, this.series, which, dialog, 0));
                linearLayout3.setOnClickListener(new HistoryStreamClickListener(this.handler, this.history, this.series, 
                this.media, dialog));
                dialog.show();
                // The bottom gravity and full-size params are applied to the window after show().
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                // With no cast session and a player chooser other than 1, playback goes straight
                // to the internal player.
                SerieDetailsActivity.openInternalPlayer(serieDetailsActivity, this.history, this.series, this.media);
            }
        }
    }
}
