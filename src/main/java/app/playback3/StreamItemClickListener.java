/*
 * Handles a tap on an entry of an episode's stream list, where the tapped position i indexes the
 * videos of the first server in the episode source. It first copies that video's subtitle and
 * trailer into static fields and records the episode name on the adapter. It then takes one route:
 * embedded videos open in the web player activity, multi-quality videos are resolved by a
 * QualityDialog whose callback continues playback, and the rest are cast when a connected cast
 * session exists. Without a session, player mode 1 shows a bottom sheet of player rows, and any
 * other mode plays the link directly through the view holder.
 */
package app.playback3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import com.applovin.impl.fv_2;
import com.facebook.appevents.f_2;
import com.google.android.gms.cast.framework.Session;
import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.player.activities.EmbedActivity;

import app.details.DialogCloseListener;
import episodes.EpisodeSource;
import app.linkresolver.QualityDialog;
import app.settings.AppSettings;
import app.playback2.EasyplexOptionListener;
import app.playback2.StreamOptionClickListener;
import episodes.ServerSource;
import episodes.StreamLink;

public final class StreamItemClickListener implements DialogInterface.OnClickListener {
    public final StreamSourceSelector holder;
    public final EpisodeSource response;
    public final LatestEpisodes episode;

    public StreamItemClickListener(StreamSourceSelector bottomDetails, EpisodeSource episodeSource, LatestEpisodes latestEpisodes) {
        this.holder = bottomDetails;
        this.response = episodeSource;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StreamSourceSelector streamSourceSelector = this.holder;
        // Every lookup below reads getEpisodes().get(0), so only the first server's videos are
        // offered, and i must be a valid index into them.
        EpisodeSource episodeSource = this.response;
        // The subtitle is copied only when it is non-null and non-empty, so an entry without one
        // leaves the static field holding whatever an earlier entry set.
        if (((StreamLink) ((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().get(i)).getSubtitle() != null && !((StreamLink) ((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().get(i)).getSubtitle().isEmpty()) {
            app.paging2.AdConstants.subtitleUrl = ((StreamLink) ((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().get(i)).getSubtitle();
        }
        // The trailer follows the same rule: a null or empty trailer does not overwrite the value
        // left by an earlier entry.
        if (((StreamLink) ((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().get(i)).getTrailer() != null && !((StreamLink) ((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().get(i)).getTrailer().isEmpty()) {
            AppSettings.trailer = ((StreamLink) ((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().get(i)).getTrailer();
        }
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = streamSourceSelector.host;
        EpisodeAdapter episodeAdapter = episodeViewHolder.adapter;
        LatestEpisodes latestEpisodes = this.episode;
        // selectedTitle is set before any branch, so every route below, including the early
        // returns, leaves it naming this episode.
        episodeAdapter.selectedTitle = latestEpisodes.getEpisodeName();
        EpisodeAdapter episodeAdapter2 = episodeViewHolder.adapter;
        // Embedded links open in the web player
        if (((StreamLink) ((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().get(i)).getPlayerType() == 1) {
            Intent intent = new Intent(episodeAdapter2.context, EmbedActivity.class);
            intent.putExtra("link", ((StreamLink) ((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().get(i)).getLink());
            episodeAdapter2.context.startActivity(intent);
            return;
        }
        // Multi-quality links are resolved before playing
        if (((StreamLink) ((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().get(i)).getQualityMode() == 1) {
            String link = ((StreamLink) ((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().get(i)).getLink();
            // The callback is assigned before resolve() is called, so the resolved qualities reach
            // the LinksCallback built with this view holder and episode.
            QualityDialog qualityDialog = new QualityDialog(episodeAdapter2.context);
            qualityDialog.callback = new LinksCallback(episodeViewHolder, latestEpisodes);
            qualityDialog.resolve(link);
            return;
        }
        // Cast comes before the player mode: a non-null, connected Session skips the sheet and
        // sends the link to castEpisode.
        Session session = f_2.d(episodeAdapter2.context);
        if (session == null || !session.isConnected()) {
            if (episodeAdapter2.settings.getSettings().getPlayerMode() == 1) {
                Dialog dialog = new Dialog(episodeAdapter2.context);
                WindowManager.LayoutParams params = g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                h0_2.d(dialog, params);
                // The sheet is pinned to the bottom edge and stretched to the full window width
                // and height.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Rows and listeners are paired crosswise: mxPlayer gets EpisodePlayClickListener,
                // webCast gets StreamSelectClickListener and easyplexPlayer gets
                // EasyplexOptionListener. Edits must therefore follow the listener class, not the
                // view id.
                linearLayout.setOnClickListener(new StreamOptionClickListener(streamSourceSelector, episodeSource, i, latestEpisodes, dialog, 1));
                linearLayout2.setOnClickListener(new EpisodePlayClickListener(streamSourceSelector, episodeSource, i, latestEpisodes, dialog));
                linearLayout4.setOnClickListener(new StreamSelectClickListener(streamSourceSelector, episodeSource, i, latestEpisodes, dialog));
                linearLayout3.setOnClickListener(new EasyplexOptionListener(streamSourceSelector, latestEpisodes, episodeSource, i, dialog, 1));
                // The attributes are set after show() so they apply to the created window; the
                // same show and setAttributes pair runs again once the close button is wired.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            // Player modes other than 1 skip the sheet and play the link of entry i in place
            // through the view holder.
            String link2 = ((StreamLink) ((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().get(i)).getLink();
            EpisodeAdapter.EpisodeViewHolder.playEpisode(episodeViewHolder, latestEpisodes, link2);
            return;
        }
        // Reached only with a connected Session; the link of entry i is handed to castEpisode.
        String link3 = ((StreamLink) ((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().get(i)).getLink();
        EpisodeAdapter.EpisodeViewHolder.castEpisode(episodeViewHolder, latestEpisodes, link3);
    }
}
