/*
 * Reacts to a choice in a list built from the first season's first episode videos, where which is
 * the index of the chosen StreamLink. It first gathers episode fields into locals and records a
 * genre name on the shared handler. It then routes by the chosen link. Type 1 opens an embed
 * activity. Category 1 hands the link to the handler's QualityPicker with a
 * QualitySelectionCallback carrying the gathered values. Otherwise it shows a bottom player
 * chooser, builds a PlaybackRequest and starts the player activity, or casts the episode when a
 * connected cast session exists.
 */
package app.playback3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.genres.Genre;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.EmbedActivity;

import app.ads.AdSegmentHelper;
import app.details.DialogCloseListener;
import catalog.MediaItem2;
import episodes.StreamLink;
import playback.PlaybackRequest;
import app.quality.QualityPicker;
import seasons.SeasonEntry;
import text.StringHelper;

/** Handles a pick from the first episode's stream list: opens an embed page, resolves qualities,
 *  casts, shows the player chooser or starts playback directly. */
public final class MediaPlayerClickListener implements DialogInterface.OnClickListener {

    /**
     * Outer callback whose handler holds the shared context, settings, quality picker, genreName
     * and playbackRequest that this listener reads and writes.
     */
    public final CheckoutHandler.DetailsRouterCallback owner;
    public final Media media;
    /**
     * May be null. A null or disconnected session leads to local playback or the chooser rather
     * than casting.
     */
    public final CastSession castSession;

    public MediaPlayerClickListener(CheckoutHandler.DetailsRouterCallback owner, Media media,
                                    CastSession castSession) {
        this.owner = owner;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every value below reads season index 0 and episode index 0, so the media needs at least
        // one season with one episode; otherwise get(0) throws before any routing.
        String season = String.valueOf(media.getSeasons().get(0).getSeasonNumber());
        Integer startPosition = app.ads.AdSegmentHelperKt.parseIntValue(
                media.getSeasons().get(0).getEpisodes().get(0));
        String episodeName = ((media.getSeasons().get(0)
                .getEpisodes().get(0))).getName();
        String episode = String.valueOf(
                ((media.getSeasons().get(0)
                        .getEpisodes().get(0))).getEpisodeNumber());
        // posterUrl and itemId both take the season's name, and imdbId repeats the episode number.
        // These locals are passed on under those names to the callbacks and the request below.
        String posterUrl = media.getSeasons().get(0).getName();
        String itemId = media.getSeasons().get(0).getName();
        String imdbId = String.valueOf(
                ((media.getSeasons().get(0)
                        .getEpisodes().get(0))).getEpisodeNumber());
        String server = ((media.getSeasons().get(0)
                .getEpisodes().get(0))).getOverview();
        // Label built from the pieces given to StringHelper.builderOf, followed by the episode
        // number, " : " and the episode name.
        String traktId = StringHelper.builderOf("S0", posterUrl, "E")
                .append(((media.getSeasons().get(0)
                        .getEpisodes().get(0))).getEpisodeNumber())
                .append(" : ")
                .append(((media.getSeasons().get(0)
                        .getEpisodes().get(0))).getName())
                .toString();
        String seriesUrl = media.getOverview();
        Integer server2 = ((media.getSeasons().get(0)
                .getEpisodes().get(0))).getRuntime();
        Integer label = ((media.getSeasons().get(0)
                .getEpisodes().get(0))).getVotes();
        // Float.parseFloat throws NumberFormatException for a non-numeric vote average and
        // NullPointerException for a null one, so a bad value stops the click before any route is
        // taken.
        float rating = Float.parseFloat(((media.getSeasons().get(0)
                .getEpisodes().get(0))).getVoteAverage());

        // Each pass overwrites genreName on the shared handler, so after the loop it holds the
        // last genre's name. With no genres, it keeps whatever value it had before.
        for (Genre genre : media.getGenres()) {
            this.owner.handler.genreName = genre.getName();
        }

        // The type check runs before the category and cast checks, so a type 1 link always opens
        // the embed screen, even while a cast session is connected.
        if (((StreamLink) ((media.getSeasons().get(0)
                .getEpisodes().get(0)).getVideos())
                .get(which)).getType() == 1) {
            Intent intent = new Intent(owner.handler.context, EmbedActivity.class);
            intent.putExtra("link", (((StreamLink) ((media.getSeasons().get(0)
                    .getEpisodes().get(0)).getVideos()).get(which))).getLink());
            owner.handler.context.startActivity(intent);
        } else if ((((StreamLink) ((media.getSeasons().get(0)
                .getEpisodes().get(0)).getVideos()).get(which))).getCategory() == 1) {
            // The callback is set on the picker before resolve() is called so the picker has
            // somewhere to report results. This category 1 branch also comes before the cast
            // check, so links that need resolving are never cast from here.
            QualityPicker qualityPicker = this.owner.handler.qualityPicker;
            CastSession session = this.castSession;
            QualitySelectionCallback callback = new QualitySelectionCallback(
                    this.owner, session, media, which, traktId, server, startPosition, posterUrl,
                    imdbId, season, episodeName, itemId, episode, seriesUrl, server2, label, rating);
            qualityPicker.callback = callback;
            qualityPicker.resolve((((StreamLink) ((media.getSeasons().get(0)
                    .getEpisodes().get(0)).getVideos()).get(which))).getLink());
        } else if (castSession == null || !castSession.isConnected()) {
            // Reached only without a connected cast session. Player type 1 shows the chooser
            // dialog; any other type builds the request and starts the player activity directly.
            if (this.owner.handler.settings.getSettings().getPlayerType() == 1) {
                Dialog streamDialog = new Dialog(this.owner.handler.context);
                WindowManager.LayoutParams lp = androidx.fragment.app.g0_2.c(fv_2.d(streamDialog, 1,
                        R.layout.dialog_bottom_stream, false), 0);
                androidx.fragment.app.h0_2.d(streamDialog, lp);
                // The chooser fills the window and is anchored to the bottom.
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // The local names do not match the view ids they are looked up by. Each listener
                // below is bound to the view found under the id on its own line.
                View mxPlayerPlayer = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                View easyPlexPlayer = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                View easyPlex = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                View webViewPlayer = (LinearLayout) streamDialog.findViewById(R.id.webCast);
                // Media player actions dialog.
                mxPlayerPlayer.setOnClickListener(
                        new SecondaryOptionClickListener(this.owner, this.media, which, streamDialog));
                easyPlexPlayer.setOnClickListener(
                        new DownloadOptionClickListener(this.owner, this.media, which, streamDialog));
                webViewPlayer.setOnClickListener(
                        new DownloadClickListener(this.owner, this.media, which, streamDialog));
                // Only this option receives the gathered episode values. The other three get just
                // the owner, the media, the link index and the dialog.
                easyPlex.setOnClickListener(new EasyPlexLaunchListener(this.owner, this.media, which, traktId,
                        server, startPosition, posterUrl, imdbId, season, episodeName, itemId, episode,
                        seriesUrl, server2, label, rating, streamDialog));
                streamDialog.show();
                streamDialog.getWindow().setAttributes(lp);
                // The close button gets its own listener, which holds this dialog.
                streamDialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogCloseListener(streamDialog, 4));
                streamDialog.show();
                streamDialog.getWindow().setAttributes(lp);
            } else {
                // The request is stored on the shared handler before the intent is built, and the
                // same object goes into the intent under easyplex_media_key. The category is fixed
                // to "anime", and server, link, source id, host, quality and priority all come
                // from the chosen StreamLink.
                owner.handler.playbackRequest = PlaybackRequest.create(this.media.getId(), null,
                        (((StreamLink) ((media.getSeasons().get(0)
                                .getEpisodes().get(0)).getVideos()).get(which))).getServer(),
                        "anime",
                        traktId,
                        (((StreamLink) ((media.getSeasons().get(0)
                                .getEpisodes().get(0)).getVideos()).get(which))).getLink(),
                        server,
                        null,
                        startPosition,
                        posterUrl,
                        imdbId,
                        season,
                        episodeName,
                        itemId,
                        null,
                        episode,
                        media.getPremium(),
                        (((StreamLink) ((media.getSeasons().get(0)
                                .getEpisodes().get(0)).getVideos()).get(which))).getSourceId(),
                        null,
                        seriesUrl,
                        server2,
                        label,
                        owner.handler.genreName,
                        media.getName(),
                        rating,
                        (((StreamLink) ((media.getSeasons().get(0)
                                .getEpisodes().get(0)).getVideos()).get(which))).getHost(),
                        (((StreamLink) ((media.getSeasons().get(0)
                                .getEpisodes().get(0)).getVideos()).get(which))).getQuality() + "",
                        (((StreamLink) ((media.getSeasons().get(0)
                                .getEpisodes().get(0)).getVideos()).get(which))).getPriority());
                Intent i = new Intent(owner.handler.context, EasyPlexMainPlayer.class);
                i.putExtra("easyplex_media_key", owner.handler.playbackRequest);
                // The media also goes along under "movie", the same key the details screens use.
                i.putExtra("movie", media);
                owner.handler.context.startActivity(i);
            }
        } else {
            // With a connected session, the chosen link is cast for the first episode instead of
            // being played locally.
            owner.castEpisode((media.getSeasons().get(0)
                            .getEpisodes().get(0)), castSession,
                    (((StreamLink) ((media.getSeasons().get(0)
                            .getEpisodes().get(0)).getVideos()).get(which))).getLink(), media);
        }
    }
}
