/*
 * Handles a tap in a list of a media item's videos, always reading the first episode of its first
 * season; the tapped index selects the video. It stores any header and referer in AdConstants,
 * gathers episode metadata and sets the host's selectedGenre. It then opens an embed in
 * EmbedActivity, resolves a supported-host link through QualityPicker and StreamResolveCallback,
 * or plays the link directly on EasyPlexMainPlayer.
 */
package app.player.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.ads.AdSegmentHelperKt;
import app.ads.ResumeHelpers;
import app.paging2.AdConstants;
import playback.PlaybackRequest;
import app.quality.QualityPicker;
import app.settings.AppSettings;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.genres.Genre;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.EmbedActivity;

import java.util.Iterator;

public final class SourceClickListener implements DialogInterface.OnClickListener {
    public final PlayerMoviesAdapter host;

    public final Media media;

    public SourceClickListener(PlayerMoviesAdapter host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
            PlayerMoviesAdapter host = this.host;
            Media media = this.media;
            // Header and referer are written into static AdConstants fields only when present and
            // non-empty, so an empty value leaves whatever an earlier selection stored.
            if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getHeader() != null && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getHeader().isEmpty()){
                AdConstants.headerUrl = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getHeader();
            }
            if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getReferer() != null && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getReferer().isEmpty()){
                AdConstants.refererUrl = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getReferer();
            }

            String seasonId = String.valueOf(media.getSeasons().get(0).getId());
            Integer season = AdSegmentHelperKt.parseIntValue(media.getSeasons().get(0).getEpisodes().get(0));
            String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();
            String episodeId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
            // seasonNumber and currentSeason hold the same value, as do episodeId and
            // currentEpisodeId; each one fills its own create position.
            String seasonNumber = media.getSeasons().get(0).getSeasonNumber();
            String currentSeason = media.getSeasons().get(0).getSeasonNumber();
            String currentEpisodeId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
            String stillPath = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
            // Float.parseFloat throws on a null or non-numeric vote average, before any route is
            // taken.
            float rating = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
            String server = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer();
            // The "S0" prefix is always added: season "1", episode 3 named Pilot gives "S01E3 :
            // Pilot", while season "12" gives "S012E3 : Pilot".
            String title = "S0" + seasonNumber + "E" + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + media.getSeasons().get(0).getEpisodes().get(0).getName();
            String link = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink();
            String backdrop = media.getBackdropPath();
            Integer startTime = media.getSeasons().get(0).getEpisodes().get(0).getStartMarker();
            Integer endTime = media.getSeasons().get(0).getEpisodes().get(0).getEndMarker();
            int quality = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getQuality();
            int resumePosition = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getResumePosition();
            String subtitleUrl = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getSubtitleUrl();
            String referrerUrl = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getReferer();

            // The last genre of the media is kept as the selected one
            Iterator<Genre> iterator = media.getGenres().iterator();
            // With an empty genre list the loop never runs, and selectedGenre keeps its earlier
            // value.
            while (iterator.hasNext()) {
                host.selectedGenre = iterator.next().getName();
            }

            int embed = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getEmbed();
            Context context = host.context;
            if (embed == 1) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link);
                context.startActivity(intent);
            } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
                // The new picker replaces any earlier one on host.linkResolver.
                host.linkResolver = new QualityPicker(context);
                AppSettings preferences = host.preferences;
                // Unlike EpisodeClickListener, the key stored here comes from
                // ResumeHelpers.getStringFromChain rather than straight from getResolverKey. It is
                // set only when the key is non-null and e0_2.j returns false.
                if (preferences.getSettings().getResolverKey() != null && !androidx.fragment.app.e0_2.j(preferences))
                    QualityPicker.key = ResumeHelpers.getStringFromChain(preferences, host.linkResolver);

                QualityPicker.userAgent = AdConstants.userAgent;

                // The callback carries all gathered metadata so the resolved result can build the
                // request. Its arguments follow the same order as the direct create call below, so
                // both routes fill the same slots, with the resolved URL replacing link.
                host.linkResolver.callback = new StreamResolveCallback(host, media, server, title, stillPath, season, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeId, quality, backdrop, startTime, endTime, rating, subtitleUrl, referrerUrl, resumePosition);
                host.linkResolver.resolve(link);
            } else {
                // Plain links skip resolving; the cast below requires host.context to be an
                // EasyPlexMainPlayer.
                PlaybackRequest request = PlaybackRequest.create(media.getId(), null, server, "1", title, link, stillPath, null, season, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, null, episodeId, media.getPremium(), quality, media.getPosterPath(), backdrop, startTime, endTime, host.selectedGenre, media.getName(), rating, subtitleUrl, referrerUrl, resumePosition);
                ((EasyPlexMainPlayer) context).playMedia(request);
            }
    }
}
