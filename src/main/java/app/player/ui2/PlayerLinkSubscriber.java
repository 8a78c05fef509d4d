/*
 * Reacts to a stream emission by building playback from the first video of the first episode of
 * the first season of the captured Media; the emitted value itself is ignored. That video's flags
 * pick one of three routes: open EmbedActivity with the raw link, resolve the link through a
 * QualityPicker whose QualitySelectionCallback starts playback later, or build a PlaybackRequest
 * here and play it. The genre loop and the picker setup write shared state: MovieListAdapter's
 * currentUrl and qualitySelector, and the static QualityPicker.key. The other Observer methods are
 * empty.
 */
package app.player.ui2;

import android.annotation.SuppressLint;
import android.content.Intent;

import app.ads.AdSegmentHelperKt;
import app.ads.ResumeHelpers;
import app.quality.QualityPicker;
import app.paging2.AdConstants;
import app.playback.AdUtilities;
import player.PlayerHost;
import playback.PlaybackRequest;
import seasons.SeasonEntry;
import app.episodes.Episode;
import catalog.MediaItem2;
import app.settings.AppSettings;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.genres.Genre;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.EmbedActivity;
import java.util.Iterator;
import org.jetbrains.annotations.NotNull;

public final class PlayerLinkSubscriber implements io.reactivex.Observer {
    /**
     * Gives access to the owning adapter, whose context must be the player activity and which
     * stores the picker or the built request.
     */
    public final MovieListAdapter.MovieViewHolder holder;
    /**
     * Needs at least one season, whose first episode has at least one video; every lookup below
     * uses index 0.
     */
    public final Media media;

    public PlayerLinkSubscriber(MovieListAdapter.MovieViewHolder movieViewHolder, Media media) {
        holder = movieViewHolder;
        this.media = media;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public final void onNext(@NotNull Object result) {
        Media media = this.media;
        // If any of these lists is empty, IndexOutOfBoundsException is thrown here, before any
        // route is chosen.
        String seasonNumber = String.valueOf(media.getSeasons().get(0).getId());
        Integer episodeNumber = AdSegmentHelperKt.parseIntValue(media.getSeasons().get(0).getEpisodes().get(0));
        String apiNum = media.getSeasons().get(0).getEpisodes().get(0).getName();
        String episodeNumber1 = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getReferenceId());
        String seasonNumber2 = media.getSeasons().get(0).getSeasonNumber();
        String first_air_date = media.getSeasons().get(0).getSeasonNumber();
        String number = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getReferenceId());
        String episodeNumber2 = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
        String id = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
        // concatThree receives "S0", the season number and "E"; the episode number, " : " and the
        // episode name are then appended in that order.
        String episodeName = AdUtilities.concatThree("S0", seasonNumber2, "E").append(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ").append(media.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
        String link = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
        MovieListAdapter.MovieViewHolder holder = this.holder;
        // The cover art comes from the player controller, not from the Media item.
        String artwork = ((PlayerHost) ((EasyPlexMainPlayer) holder.owner.context).getPlayerController()).getMediaCover();
        Integer startMarker = media.getSeasons().get(0).getEpisodes().get(0).getStartMarker();
        Integer endMarker = media.getSeasons().get(0).getEpisodes().get(0).getEndMarker();
        int streamType = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getStreamType();
        // Float.parseFloat throws NumberFormatException for a non-numeric vote average and
        // NullPointerException for null.
        float rating = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
        int drm = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrm();
        String userAgent = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent();
        String referer = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getReferer();

        MovieListAdapter adapter = holder.owner;
        // Each genre overwrites currentUrl, so after the loop it holds the last genre's name. With
        // no genres it keeps its previous value. It is passed in the slot that the other builders
        // fill with the media genre.
        Iterator it = media.getGenres().iterator();
        while (it.hasNext()) {
            adapter.currentUrl = ((Genre) it.next()).getName();
        }

        // The embed flag is checked first and wins over supportedHosts; a request is built
        // directly only when neither flag is 1.
        if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
            // Embedded streams open in the web player
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", link); // Pass the link to EmbedActivity
            // Only the link is handed over; selectedRequest is not updated on this route.
            adapter.context.startActivity(intent);
        } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
            // Hosted streams are resolved first, the callback then starts playback
            adapter.qualitySelector = new QualityPicker(adapter.context);
            AppSettings settings = adapter.adConfig;
            if (settings.getSettings().getCustomHeader() != null) {
                if (!androidx.fragment.app.e0_2.j(settings)) {
                    QualityPicker.key = ResumeHelpers.getStringFromChain(settings, adapter.qualitySelector);
                }
            }
            QualityPicker qualityPicker = adapter.qualitySelector;
            String prefix = AdConstants.hostsToken;
            qualityPicker.getClass();
            // key is static, so this assignment applies to every QualityPicker instance and
            // replaces any value set just above.
            QualityPicker.key = prefix;
            QualityPicker qualityPicker1 = adapter.qualitySelector;
            // The callback captures the values extracted above, in this order, and is attached
            // before resolve so it is in place when the lookup reports back.
            qualityPicker1.callback = new QualitySelectionCallback(
                    this,
                    id,
                    episodeName,
                    episodeNumber2,
                    episodeNumber,
                    seasonNumber2,
                    number,
                    seasonNumber,
                    apiNum,
                    first_air_date,
                    episodeNumber1,
                    streamType,
                    artwork,
                    startMarker,
                    endMarker,
                    rating,
                    userAgent,
                    referer,
                    drm);

            // Playback does not start here; it is left to the callback attached above.
            qualityPicker1.resolve(link);
        } else {
            // This route uses the media type "anime" and the Media's own id, premium flag and
            // name, none of which the hosted-route callback receives.
            adapter.selectedRequest = PlaybackRequest.create(media.getId(),
                    null,
                    id,
                    "anime",
                    episodeName,
                    link,
                    episodeNumber2,
                    null,
                    episodeNumber,
                    seasonNumber2,
                    number,
                    seasonNumber,
                    apiNum,
                    first_air_date,
                    null,
                    episodeNumber1,
                    media.getPremium(),
                    streamType,
                    null,
                    artwork,
                    startMarker,
                    endMarker,
                    adapter.currentUrl,
                    media.getName(),
                    rating,
                    userAgent,
                    referer,
                    drm);
            ((EasyPlexMainPlayer) adapter.context).playMedia(adapter.selectedRequest);
        }
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel the subscription itself.
     */
    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public final void onComplete() {

    }

    /**
     * Errors are ignored, so a failed stream leaves the screen unchanged with no message.
     */
    @Override
    public final void onError(Throwable throwable) {

    }
}
