/*
 * Receives the result of a quality lookup and routes playback of an anime episode.
 * onQualitiesLoaded picks one of four paths, in this order: a quality list dialog when
 * allowDownload is set, a cast to a connected CastSession, a player-choice bottom dialog when the
 * player choice setting is 1, or a direct launch of the player activity. It holds every value the
 * later listeners need and passes itself and those values on, so they can rebuild the same
 * PlaybackRequest. Context, settings and user agent all come from the CheckoutHandler behind the
 * router callback.
 */
package app.playback3;

import app.sources.MediaSource2;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import episodes.ServerSource;
import episodes.StreamLink;
import app.details.CloseDialogListener;
import playback.PlaybackRequest;
import gg.MediaServer;
import app.ui.listeners2.EpisodeOrMediaClick;
import app.ui.listeners2.EpisodeSwitchClick;
import app.ui.listeners2.MultiChoiceClick;
import app.linkresolver.QualityDialog;
import app.quality.StreamQuality;

import java.util.ArrayList;
import java.util.List;

public final class QualitySelectionCallback implements QualityDialog.QualityCallback {
    /**
     * Router that gives access to the CheckoutHandler (context, settings, user agent, stored
     * playback request) and performs casting.
     */
    public final CheckoutHandler.DetailsRouterCallback callback;
    public final CastSession castSession;
    public final Media media;
    public final int index;
    public final String title;
    public final String serverName;
    public final Integer season;
    public final String quality;
    public final String language;
    public final String host;
    public final String streamUrl;
    public final String referer;
    public final String userAgent;
    public final String year;
    public final Integer episodeNumber;
    public final Integer seasonNumber;
    public final float rating;

    public QualitySelectionCallback(CheckoutHandler.DetailsRouterCallback callback, CastSession castSession, Media media, int index, String title, String serverName, Integer season, String quality,
                                    String language, String host, String streamUrl, String referer, String userAgent,
                                    String year, Integer episodeNumber, Integer seasonNumber, float rating) {
        this.callback = callback;
        this.castSession = castSession;
        this.media = media;
        this.index = index;
        this.title = title;
        this.serverName = serverName;
        this.season = season;
        this.quality = quality;
        this.language = language;
        this.host = host;
        this.streamUrl = streamUrl;
        this.referer = referer;
        this.userAgent = userAgent;
        this.year = year;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.rating = rating;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> sources, boolean allowDownload) {
        CastSession castSession = this.castSession;
        if (allowDownload) {
            if (sources != null) {
                // Labels are copied position by position, so item N in the dialog names
                // sources.get(N).
                CharSequence[] labels = new CharSequence[sources.size()];
                for (int position = 0; position < sources.size(); ++position) {
                    labels[position] = sources.get(position).label;
                }

                Context context0 = this.callback.handler.context;
                // Built on the handler's context, the same context the players are launched from.
                AlertDialog.Builder builder = new AlertDialog.Builder(context0, R.style.MyAlertDialogTheme);
                String dialogTitle = this.callback.handler.context.getString(
                        R.string.select_qualities
                );

                builder.setTitle(dialogTitle);

                // Cancelable, so the back button closes the list without a choice.
                builder.setCancelable(true);

                // The listener gets this callback, the cast session and every playback field, so a
                // later choice can act without coming back here.
                SourceClickListener listener = new SourceClickListener(
                        this,
                        castSession,
                        media,
                        sources,
                        index,
                        title,
                        serverName,
                        season,
                        quality,
                        language,
                        host,
                        streamUrl,
                        referer,
                        userAgent,
                        year,
                        episodeNumber,
                        seasonNumber,
                        rating
                );

                builder.setItems(labels, listener);

                // Creates and shows the dialog in one step. No reference is kept, and an item list
                // closes itself once an item is tapped.
                builder.show();
            } else {
                Context context = this.callback.handler.context;
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else if (castSession != null && castSession.isConnected()) {
            Media item = this.media;
            // Casts the first episode of the first season using the first quality's URL.
            ServerSource source = (ServerSource) ((MediaServer) item.getSeasons().get(0)).getEpisodes().get(0);
            this.callback.castStream(
                    source,
                    castSession,
                    sources.get(0).url,
                    item
            );
        } else if (this.callback.handler.settings.getSettings().getPlayerChoice() == 1) {
            // Player choice 1 opens a bottom, full-size dialog of player options. Each option row
            // gets a listener holding the sources, the media and this dialog.
            Context context = this.callback.handler.context;
            Dialog video = new Dialog(context);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            WindowManager.LayoutParams lp = androidx.fragment.app.g0_2.c(fv_2.d(video, 1,
                    R.layout.dialog_bottom_stream, false), 0);
            androidx.fragment.app.h0_2.d(video, lp);
            // Gravity and full size are set on the params, which take effect only once applied to
            // the window after show.
            lp.gravity = Gravity.BOTTOM;
            lp.width = width;
            lp.height = height;

            LinearLayout vlc = (LinearLayout) video.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) video.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) video.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) video.findViewById(R.id.webCast);

            vlc.setOnClickListener(new EpisodeSwitchClick(this, sources, this.media, video, 1));
            mxPlayer.setOnClickListener(new EpisodeOrMediaClick(this, sources, this.media, video, 2));
            webCast.setOnClickListener(new MultiChoiceClick(this, sources, this.media, video, 2));

            // The in-app player option receives every stored field, because
            // PlayerLaunchClickListener2 builds the PlaybackRequest itself.
            easyplexPlayer.setOnClickListener(new PlayerLaunchClickListener2(
                    this,
                    this.media,
                    this.index,
                    this.title,
                    sources,
                    this.serverName,
                    this.season,
                    this.quality,
                    this.language,
                    this.host,
                    this.streamUrl,
                    this.referer,
                    this.userAgent,
                    this.year,
                    this.episodeNumber,
                    this.seasonNumber,
                    this.rating,
                    video
            ));

            video.show();
            video.getWindow().setAttributes(lp);

            video.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(video, 3));
            video.show();
            video.getWindow().setAttributes(lp);
        } else {
            // Direct path: builds the same request as PlayerLaunchClickListener2, except the
            // backdrop slot is null, then opens the player at once with no dialog.
            CheckoutHandler owner = this.callback.handler;
            String id = this.media.getId();
            // Link data comes from the video at index in season 0, episode 0, while the URL comes
            // from the first quality.
            List<? extends StreamLink> links = ((ServerSource) ((MediaServer) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos();
            String linkName = links.get(this.index).getName();
            String url = sources.get(0).url;
            Integer newFlag = this.media.getNewFlag();
            int linkId = ((StreamLink) ((ServerSource) ((MediaServer) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getLinkId();
            // These values are unboxed here, so episodeNumber and seasonNumber must be non-null.
            int episodeValue = this.episodeNumber;
            int seasonValue = this.seasonNumber;
            String ownerUserAgent = owner.userAgent;
            String name = this.media.getName();
            String linkHost = ((StreamLink) ((ServerSource) ((MediaServer) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getHost();
            String linkReferer = ((StreamLink) ((ServerSource) ((MediaServer) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getReferer();
            int qualityLevel = ((StreamLink) ((ServerSource) ((MediaServer) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getQualityLevel();
            String movieYear = this.year;
            float movieRating = this.rating;
            // The type is always "anime", matching PlayerLaunchClickListener2.
            owner.playbackRequest = PlaybackRequest.create(id, null, linkName, "anime", this.title, url, this.serverName, null,
                    this.season, this.quality, this.language, this.host, this.streamUrl, this.referer, null, this.userAgent,
                    newFlag, linkId, null, movieYear, episodeValue, seasonValue, ownerUserAgent, name, movieRating, linkHost,
                    linkReferer, qualityLevel);
            Context context2 = owner.context;
            Intent intent = new Intent(context2, EasyPlexMainPlayer.class);
            // The request is stored on the handler first and read back for the intent, so the
            // handler holds the last request built.
            intent.putExtra("easyplex_media_key", owner.playbackRequest);
            intent.putExtra("movie", this.media);
            owner.context.startActivity(intent);
        }
    }

    @Override
    public final void onError() {
        Context context = this.callback.handler.context;
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
