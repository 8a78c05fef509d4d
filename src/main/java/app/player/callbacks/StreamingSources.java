/*
 * Offers the item playing on other servers. load picks an endpoint from the controller's media
 * type and maps the answer to a list of links. Episode answers go through linksOf, and the others
 * take the media's videos. show runs on the main thread and lists the links in a dialog. play
 * either opens an embed link in EmbedActivity or copies the current request with the picked server
 * and link, then plays it.
 */
package app.player.callbacks;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.EmbedActivity;

import java.util.List;

import app.episodes.Episode;
import episodes.EpisodeSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import playback.PlaybackRequest;
import player.PlayerHost;

/**
 * The player's server switch: the sources (links) of the item playing are fetched and offered in
 * a dialog; a picked one plays in place of the current link, an embedded one opens in
 * EmbedActivity.
 */
public final class StreamingSources {

    private final EasyPlexMainPlayer player;

    public StreamingSources(EasyPlexMainPlayer player) {
        this.player = player;
    }

    public void load() {
        PlayerHost host = player.controller();
        String key = player.settingsManager.getSettings().apiKey;
        // Compared with equals on the constant, so a null type does no harm and falls through to
        // the movie branch.
        String type = host.getMediaType();
        Observable<List<Episode>> links;
        // Types "1" and "anime" are looked up by episode id, and "streaming" and every other type
        // by media id.
        if ("1".equals(type)) {
            links = player.mediaRepository.apiService.getEpisodeDetails(host.getEpisodeId(), key).map(StreamingSources::linksOf);
        } else if ("anime".equals(type)) {
            links = player.mediaRepository.apiService.getAnimeEpisodeDetails(host.getEpisodeId(), key).map(StreamingSources::linksOf);
        } else if ("streaming".equals(type)) {
            links = player.mediaRepository.apiService.getStreamingDetails(host.getMediaId(), key).map(Media::getVideos);
        } else {
            links = player.mediaRepository.apiService.getMovieDetails(host.getMediaId(), key).map(Media::getVideos);
        }
        // The request runs on the io scheduler and its result comes back on the main thread. Any
        // error shows the generic error_loading toast.
        player.disposables.add(links.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> Toast.makeText(player, R.string.error_loading, Toast.LENGTH_SHORT).show()));
    }

    /** The links of the (only) episode of an episode-details answer. */
    @SuppressWarnings("unchecked")
    private static List<Episode> linksOf(EpisodeSource source) {
        // A null or empty episode list gives no links, which show reports as stream not available.
        if (source.getEpisodes() == null || source.getEpisodes().isEmpty()) {
            return java.util.Collections.emptyList();
        }
        // Only the first episode's videos are used.
        List<Episode> links = (List<Episode>) (List<?>) source.getEpisodes().get(0).getVideos();
        return links == null ? java.util.Collections.emptyList() : links;
    }

    private void show(List<Episode> links) {
        // Stops a dialog from being built on an activity that is closing.
        if (player.isFinishing()) {
            return;
        }
        if (links == null || links.isEmpty()) {
            Toast.makeText(player, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        // Labels are built in the same order as the links, so which in the click handler indexes
        // the chosen link directly.
        String[] labels = new String[links.size()];
        for (int i = 0; i < links.size(); i++) {
            Episode link = links.get(i);
            labels[i] = link.getServer() + " - " + link.getQuality();
        }
        new AlertDialog.Builder(player, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> {
                    play(links.get(which));
                    dialog.dismiss();
                })
                .show();
    }

    private void play(Episode link) {
        // A link flagged as embedded (embed == 1) is handed to EmbedActivity as the "link" extra,
        // and the current playback is left as it is.
        if (link.getEmbed() == 1) {
            Intent intent = new Intent(player, EmbedActivity.class);
            intent.putExtra("link", link.getLink());
            player.startActivity(intent);
            return;
        }
        // Takes the current request with only the server and URL replaced. A null copy means
        // nothing is played.
        PlaybackRequest request = player.controller().copyMedia(link.getServer(), link.getLink(), null, null);
        if (request == null) {
            return;
        }
        // Stored before playMedia so the player's current media already matches what starts
        // playing.
        player.currentMedia = request;
        player.playMedia(request);
    }
}
