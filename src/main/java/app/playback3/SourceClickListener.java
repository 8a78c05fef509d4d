/*
 * Handles the choice of a stream source from a dialog list for the first episode of a media's
 * first season. The constructor stores the episode details to play, and onClick picks one of three
 * routes. A connected CastSession gets the source cast. Otherwise, when the player chooser setting
 * is 1, a bottom chooser dialog is shown; if not, a PlaybackRequest is built, stored on the shared
 * handler and used to start EasyPlexMainPlayer. The chooser's four option rows each get a listener
 * that receives the same sources, clicked index, media and dialog.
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
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.details.DialogCloseListener;
import app.episodes.Episode;
import bg.EpisodeVideo;
import app.sources.MediaSource2;
import playback.PlaybackRequest;
import seasons.SeasonEntry;

import java.util.ArrayList;

public final class SourceClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback host;
    public final CastSession castSession;
    public final Media media;
    /**
     * Items are cast to MediaSource2, and the clicked dialog index selects whose url is played.
     */
    public final ArrayList sources;
    /**
     * Index into the first episode's videos, used for server, stream type and DRM fields; it is
     * independent of the clicked index, which picks the source.
     */
    public final int position;
    public final String mediaType;
    public final String title;
    public final String imageUrl;
    public final Integer duration;
    public final String genres;
    public final String country;
    public final String language;
    public final String director;
    public final String releaseDate;
    public final String quality;
    public final String posterPath;
    public final Integer season;
    public final Integer episode;
    public final float rating;

    public SourceClickListener(
            QualitySelectionCallback qualitySelectionCallback, CastSession castSession, Media media, ArrayList arrayList, int i10, String str, String str2,
            Integer num, String str3, String str4, String str5, String str6, String str7, String str8, String str9, Integer num2, Integer num3, float f10) {
        this.host = qualitySelectionCallback;
        this.castSession = castSession;
        this.media = media;
        this.sources = arrayList;
        this.position = i10;
        // Always "anime": the constructor has no parameter for it, and the value goes into the
        // PlaybackRequest.
        this.mediaType = "anime";
        this.title = str;
        this.imageUrl = str2;
        this.duration = num;
        this.genres = str3;
        this.country = str4;
        this.language = str5;
        this.director = str6;
        this.releaseDate = str7;
        this.quality = str8;
        this.posterPath = str9;
        this.season = num2;
        this.episode = num3;
        this.rating = f10;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        QualitySelectionCallback qualitySelectionCallback = this.host;
        CheckoutHandler.DetailsRouterCallback callback = qualitySelectionCallback.callback;
        CastSession castSession = this.castSession;
        Media media = this.media;
        ArrayList sources = this.sources;
        // Casting is used only with a live connection; a null or disconnected session falls
        // through to local playback.
        if (castSession == null || !castSession.isConnected()) {
            // A setting of 1 lets the user pick a player instead of launching EasyPlexMainPlayer
            // directly.
            if (callback.handler.settings.getSettings().getPlayerChooser() == 1) {
                final Dialog dialog = new Dialog(callback.handler.context);
                WindowManager.LayoutParams c10 = g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                h0_2.d(dialog, c10);
                // Bottom gravity with MATCH_PARENT in both dimensions makes the chooser sheet
                // cover the window.
                c10.gravity = Gravity.BOTTOM;
                c10.width = ViewGroup.LayoutParams.MATCH_PARENT;
                c10.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                linearLayout.setOnClickListener(new VlcSourceListener(qualitySelectionCallback, sources, i10, media, dialog));
                linearLayout2.setOnClickListener(new MxPlayerSourceListener(qualitySelectionCallback, sources, i10, media, dialog, 1));
                linearLayout4.setOnClickListener(new WebCastSourceListener(qualitySelectionCallback, sources, i10, media, dialog, 1));
                linearLayout3.setOnClickListener(new EasyPlexSourceListener(qualitySelectionCallback, media, this.position, this.title, sources, i10, this.imageUrl, this.duration, this.genres, this.country, this.language, this.director, this.releaseDate, this.quality, this.posterPath, this.season, this.episode, this.rating, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(c10);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(c10);
                return;
            }
            // Needs a first season with a first episode whose videos list is longer than position,
            // and a sources list longer than the clicked index; otherwise get throws
            // IndexOutOfBoundsException.
            String id = media.getId();
            // Example: with position 2 and a click on item 0, the server, stream type and DRM
            // fields come from video 2 while the URL comes from source 0.
            String name = ((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(this.position)).getServer();
            String str = ((MediaSource2) sources.get(i10)).url;
            String mediaType1 = this.mediaType;
            String title1 = this.title;
            String imageUrl1 = this.imageUrl;
            Integer duration1 = this.duration;
            String genres1 = this.genres;
            String country = this.country;
            String language1 = this.language;
            String director = this.director;
            String releaseDate1 = this.releaseDate;
            String quality1 = this.quality;
            String posterPath = this.posterPath;
            Integer year = media.getPremium();
            int streamType = ((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(this.position)).getStreamType();
            // Unboxing the season and episode Integers needs both to be non-null; a null throws
            // NullPointerException here.
            int season1 = this.season;
            int episode1 = this.episode;
            // Taken from the handler's shared genreName, which StreamClickListener writes when a
            // stream is chosen.
            String str2 = callback.handler.genreName;
            String name2 = media.getName();
            float ratingPoint = this.rating;
            String overview = ((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(this.position)).getDrmUuid();
            String backdropImage = ((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(this.position)).getDrmLicenseUri();
            int resolution = ((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(this.position)).getDrm();
            // Stored on the handler first and read back from there for the intent extra, so the
            // handler holds the last request started.
            callback.handler.playbackRequest = PlaybackRequest.create(
                    id,
                    null,
                    name,
                    mediaType1,
                    title1,
                    str,
                    imageUrl1,
                    null,
                    duration1,
                    genres1,
                    country,
                    language1,
                    director,
                    releaseDate1,
                    null,
                    quality1,
                    year,
                    streamType,
                    null,
                    posterPath,
                    season1,
                    episode1,
                    str2,
                    name2,
                    ratingPoint,
                    overview,
                    backdropImage,
                    resolution);

            Intent intent = new Intent(callback.handler.context, (Class<?>) EasyPlexMainPlayer.class);

            intent.putExtra("easyplex_media_key", callback.handler.playbackRequest);
            // The activity receives both the packed request under "easyplex_media_key" and the
            // full Media under "movie".
            intent.putExtra("movie", media);
            callback.handler.context.startActivity(intent);
            return;
        }
        // With a connected session, the source URL and the first episode go to castEpisode, and no
        // dialog or player activity is opened.
        callback.castEpisode((Episode) media.getSeasons().get(0).getEpisodes().get(0), castSession, ((MediaSource2) sources.get(i10)).url, media);
    }
}
