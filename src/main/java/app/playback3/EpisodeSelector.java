/*
 * Observer for an episode-content request from an EpisodesAdapter row. On a result it lists the
 * server names of the first episode's videos in an AlertDialog, and passes the picked index to
 * EpisodeLinkClickListener together with the source, episode and row position. On error it shows
 * the no-stream dialog.
 */
package app.playback3;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;

import app.episodes.Episode;
import episodes.EpisodeSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The stream links of a latest episode: a list of its servers; EpisodeLinkClickListener plays the
 * picked one.
 */
public final class EpisodeSelector implements Observer<Object> {

    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeSelector(EpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        // The cast is unchecked; any value other than an EpisodeSource throws ClassCastException
        // here.
        EpisodeSource source = (EpisodeSource) value;
        // A source with an empty episode list throws here; an empty video list gives a dialog with
        // no rows.
        java.util.List<Episode> videos = source.getEpisodes().get(0).getVideos();
        CharSequence[] servers = new CharSequence[videos.size()];
        for (int i = 0; i < servers.length; i++) {
            // Uses the server name or, when it is null, the 1-based position, so a nameless third
            // video shows "3". Labels follow list order, so the dialog index equals the video
            // index.
            servers[i] = videos.get(i).getServer() != null ? videos.get(i).getServer() : String.valueOf(i + 1);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
        builder.setTitle(holder.adapter.context.getString(R.string.details_select_server));
        builder.setCancelable(true);
        builder.setItems(servers, new EpisodeLinkClickListener(this, source, episode, position));
        builder.show();
    }

    @Override
    public void onError(Throwable e) {
        app.paging2.DialogUtils.showNoStreamDialog(holder.adapter.context);
    }

    @Override
    public void onComplete() {
    }
}
