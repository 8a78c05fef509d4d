/*
 * Routes playback of an episode once the Rx stream emits its HomeContent. It reads the videos of
 * the first episode. With none, it shows the no-stream dialog. With the quality chooser on, it
 * lists the server names and hands the pick to QualityDialogListener. Otherwise the episode's own
 * embed flag, then its supported-hosts flag, chooses among EmbedActivity with the stored url, host
 * resolution, and direct play of the episode link. Errors are ignored.
 */
package app.playback3;

import android.content.Intent;

import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.player.activities.EmbedActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import bg.EpisodeVideo;
import bg.SeasonEpisode;
import app.paging2.DialogUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.home2.HomeContent;

public final class SerieEpisodesObserver implements Observer {

    public final EpisodeListFragment.EpisodeListHandler owner;

    public final LatestEpisodes episode;

    /**
     * Used only in the embed branch, as the link handed to EmbedActivity.
     */
    public final String url;

    public SerieEpisodesObserver(
            EpisodeListFragment.EpisodeListHandler episodeListHandler,
            LatestEpisodes latestEpisodes,
            String str)
    {
        this.owner = episodeListHandler;
        this.episode = latestEpisodes;
        this.url = str;
    }

    @Override
    public void onComplete() {}

    @Override
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onNext(@NotNull Object o)
    {
        final HomeContent episode = (HomeContent)o;
        // getEpisodes must hold at least one entry; get(0) throws on an empty list before any
        // dialog shows.
        final List<? extends EpisodeVideo> videos = ((SeasonEpisode) episode.getEpisodes().get(0)).getVideos();
        final EpisodeListFragment.EpisodeListHandler owner = this.owner;
        if (videos == null || ((SeasonEpisode) episode.getEpisodes().get(0)).getVideos().isEmpty())
        {
            DialogUtils.showNoStreamDialog(owner.fragment.context);
            return;
        }
        else if (owner.fragment.settingsManager.getSettings().getQualityChooserMode() == 1)
        {
            // Names are filled in the same order as the videos list, so a picked row number is
            // also the video index QualityDialogListener reads. A null server becomes the text
            // null.
            final String[] array = new String[((SeasonEpisode) episode.getEpisodes().get(0)).getVideos().size()];
            for (int i = 0; i < ((SeasonEpisode) episode.getEpisodes().get(0)).getVideos().size(); ++i) {
                array[i] = String.valueOf(((EpisodeVideo) ((SeasonEpisode) episode.getEpisodes().get(0)).getVideos().get(i)).getServer());
            }
            final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.fragment.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // Both the episode passed in and the fetched HomeContent go to the listener: the first
            // for naming and resolving, the second for the per-video flags and links.
            builder.setItems(array, new QualityDialogListener(this, this.episode, episode));
            builder.show();
            return;
        }
        else if (this.episode.getEmbed().equals("1"))
        {
            final Intent intent = new Intent(owner.fragment.context, EmbedActivity.class);
            intent.putExtra("link", this.url);
            owner.fragment.context.startActivity(intent);
            return;
        }
        else if (this.episode.getSupportedHosts() == 1)
        {
            EpisodeListFragment.EpisodeListHandler.resolveEpisode(owner, this.episode);
            return;
        }
        else
        {
            // Reached when the chooser is off and both the embed and supported-hosts checks fail;
            // the episode's own link plays, not one from the fetched videos.
            EpisodeListFragment.EpisodeListHandler.playEpisode(owner, this.episode, this.episode.getLink());
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {}
}
