/*
 * Decides how to play an episode once its EpisodeSource arrives from an RxJava stream. A status
 * code other than 1 on the first source entry shows an unavailable toast; embed mode builds a link
 * and starts EmbedActivity; multi-quality mode lists each video's label for the user to pick.
 * Otherwise the episode's own fields choose among an embed page, a link-resolving QualityDialog,
 * casting to a connected session, a bottom dialog of player choices, or direct playback. The
 * static AppSettings primary and secondary URLs may be overwritten on that last path and stay set
 * for later readers.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.Session;
import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import app.playback3.EpisodeAdapter.EpisodeViewHolder;
import app.ui.listeners2.DialogCloseClickListener;
import episodes.ServerSource;
import episodes.StreamLink;
import logging.AppLogger;
import options.StreamOptionClickListener;
import app.linkresolver.QualityDialog;
import io.reactivex.Observer;
import episodes.EpisodeSource;
import io.reactivex.disposables.Disposable;
import text.StringHelper;
import app.settings.AppSettings;

public final class StreamSourceSelector implements Observer {
    public final EpisodeViewHolder host;
    public final LatestEpisodes episode;

    public StreamSourceSelector(EpisodeViewHolder episodeViewHolder, LatestEpisodes latestEpisodes) {
        this.host = episodeViewHolder;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onNext(@NotNull Object object) {
        EpisodeSource episodeSource = (EpisodeSource) object;
        // Every branch works on the first entry of getEpisodes, so an empty list throws here.
        if (((ServerSource) episodeSource.getEpisodes().get(0)).getStatusCode() != 1) {
            EpisodeAdapter episodeAdapter = this.host.adapter;
            Toast.makeText(episodeAdapter.context, episodeAdapter.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        } else if (this.host.adapter.settings.getSettings().getEmbedMode() == 1) {
            // Uses the episode's IMDb id and season number with the source's episode number, e.g.
            // season 1, episode 3 gives "&season=1&episode=3".
            String str2 = StringHelper.concat("https://vidsrc.xyz/embed/", "tv?imdb=" + this.episode.getImdbId() + "&season=" + this.episode.getSeasonNumber() + "&episode=" + ((ServerSource) episodeSource.getEpisodes().get(0)).getEpisodeNumber());
            AppLogger.instance.log(str2, new Object[0]);
            Intent intent = new Intent(this.host.adapter.context, EmbedActivity.class);
            intent.putExtra("link", str2);
            this.host.adapter.context.startActivity(intent);
        } else if (this.host.adapter.settings.getSettings().getMultiQualityMode() == 1) {
            // Labels keep the order of the video list, so the row index picked in the dialog
            // matches the same position in that list.
            String[] strArr = new String[((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().size()];
            for (int i = 0; i < ((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().size(); i++) {
                strArr[i] = String.valueOf(((StreamLink) ((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().get(i)).getLabel());
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.host.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            builder.setItems(strArr, new StreamItemClickListener(this, episodeSource, this.episode));
            builder.show();
        } else {
            // Only non-empty values replace the static URLs; otherwise the earlier values stay in
            // place.
            if (this.episode.getPrimaryUrl() != null && !this.episode.getPrimaryUrl().isEmpty()) {
                AppSettings.primaryUrl = this.episode.getPrimaryUrl();
            }
            if (this.episode.getSecondaryUrl() != null && !this.episode.getSecondaryUrl().isEmpty()) {
                AppSettings.secondaryUrl = this.episode.getSecondaryUrl();
            }
            String link = this.episode.getLink();
            // Set before any player opens so the adapter holds the title of the episode being
            // started.
            this.host.adapter.selectedTitle = this.episode.getEpisodeName();
            // getType must not be null here; type "1" plays the episode's own link in
            // EmbedActivity.
            if (this.episode.getType().equals("1")) {
                Intent intent2 = new Intent(this.host.adapter.context, EmbedActivity.class);
                intent2.putExtra("link", link);
                this.host.adapter.context.startActivity(intent2);
            } else if (this.episode.getPlayerType() == 1) {
                String url = ((StreamLink) ((ServerSource) episodeSource.getEpisodes().get(0)).getVideos().get(0)).getLink();
                QualityDialog qualityDialog = new QualityDialog(this.host.adapter.context);
                qualityDialog.callback = new LinksCallback(this.host, this.episode);
                qualityDialog.resolve(url);
            } else {
                Session currentCastSession = com.facebook.appevents.f_2.d(this.host.adapter.context);
                // A connected cast session takes priority over web cast mode and local playback.
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    EpisodeViewHolder.castEpisode(this.host, this.episode, this.episode.getLink());
                } else if (this.host.adapter.settings.getSettings().getWebCastMode() == 1) {
                    Dialog dialog = new Dialog(this.host.adapter.context);
                    WindowManager.LayoutParams c = g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    h0_2.d(dialog, c);
                    // The dialog fills the screen from the bottom.
                    c.gravity = Gravity.BOTTOM;
                    c.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    c.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    linearLayout.setOnClickListener(new EpisodeShareClickListener(this, this.episode, dialog));
                    linearLayout2.setOnClickListener(new EpisodeShareListener(this, this.episode, dialog));
                    linearLayout4.setOnClickListener(new EpisodeCopyClickListener(this, this.episode, dialog));
                    linearLayout3.setOnClickListener(new StreamOptionClickListener(this, this.episode, dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(c);
                    // The close button gets its own listener holding the dialog, with mode 2.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(c);
                } else {
                    // Reached when no cast session is connected and web cast mode is off.
                    EpisodeViewHolder.playEpisode(this.host, this.episode, this.episode.getLink());
                }
            }
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable subscription) {
    }
}
