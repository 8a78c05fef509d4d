/*
 * Handles the pick of a video from a dialog list, where the clicked index selects a video of the
 * first episode in the media's first season. onClick first copies the video's referer and user
 * agent into AdConstants statics. It then gathers the episode details and records a genre name on
 * the shared handler. Routing follows: an embed opens EmbedActivity, a supported host is resolved
 * through the handler's QualityPicker, a connected CastSession gets castEpisode, the player
 * chooser setting shows a bottom dialog, and otherwise a PlaybackRequest is built and
 * EasyPlexMainPlayer started.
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
import com.norvofen.data.model.genres.Genre;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.EmbedActivity;

import app.paging2.AdConstants;
import app.playback2.DismissOnlyListener;
import app.playback2.DownloadOptionListener;
import app.episodes.Episode;
import bg.EpisodeVideo;
import app.quality.QualityPicker;
import playback.PlaybackRequest;
import seasons.SeasonEntry;
import text.StringHelper;
import app.ads.AdSegmentHelperKt;

import java.util.Iterator;

public final class StreamClickListener implements DialogInterface.OnClickListener {
    public final CheckoutHandler.DetailsRouterCallback host;
    public final Media media;
    public final CastSession castSession;

    public StreamClickListener(CheckoutHandler.DetailsRouterCallback detailsRouterCallback, Media media, CastSession castSession) {
        this.host = detailsRouterCallback;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        CheckoutHandler.DetailsRouterCallback detailsRouterCallback = this.host;
        Media media = this.media;
        // The referer is only overwritten when the video has a non-empty one, so a video without
        // it keeps whatever referer an earlier pick stored, unlike the user agent below.
        if (((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getReferer() != null && !((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getReferer().isEmpty()) {
            AdConstants.referer = ((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getReferer();
        }
        // The user agent is set from the chosen video, or cleared if it has none.
        if (((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getUserAgent() != null && !((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getUserAgent().isEmpty()) {
            AdConstants.userAgent = ((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getUserAgent();
        } else {
            AdConstants.userAgent = null;
        }
        // Precondition for everything below: a first season with a first episode whose videos list
        // is longer than the clicked index.
        String valueOf = String.valueOf(media.getSeasons().get(0).getId());
        Integer iParseIntValue = AdSegmentHelperKt.parseIntValue(media.getSeasons().get(0).getEpisodes().get(0));
        String strK = ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getName();
        String strValueOf = String.valueOf(((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getId());
        // The same season number fills two argument slots in EasyPlexStreamListener and
        // PlaybackRequest.create; likewise the episode id is read twice.
        String strD = media.getSeasons().get(0).getSeasonNumber();
        String strD2 = media.getSeasons().get(0).getSeasonNumber();
        String strValueOf2 = String.valueOf(((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getId());
        String strO = ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getStillPath();
        // Parsed before any branch, so even an embed pick needs a numeric vote average: null
        // throws NullPointerException and text like "N/A" throws NumberFormatException.
        float parseFloat = Float.parseFloat(((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVoteAverage());
        String str = ((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getServer();
        // The label, with its fixed "S0" prefix, serves as the title for both the chooser's player
        // option and the direct PlaybackRequest.
        StringBuilder sM = StringHelper.builderOf("S0", strD, "E");
        sM.append(((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getEpisodeNumber());
        sM.append(" : ");
        sM.append(((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getName());
        String string = sM.toString();
        String strL = media.getPosterPath();
        Integer numG = ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getIntroStart();
        Integer numN = ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getIntroEnabled();
        int streamType = ((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getStreamType();
        // Each genre overwrites genreName, so the handler ends with the last genre's name; an
        // empty genre list leaves the earlier value in place.
        Iterator<Genre> it2 = media.getGenres().iterator();
        while (it2.hasNext()) {
            detailsRouterCallback.handler.genreName = it2.next().getName();
        }
        CheckoutHandler handler = detailsRouterCallback.handler;
        // Embed is checked first, so an embedded video opens EmbedActivity with its link even
        // while a cast session is connected.
        if (((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getEmbed() == 1) {
            Intent intent = new Intent(handler.context, (Class<?>) EmbedActivity.class);
            intent.putExtra("link", ((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getLink());
            handler.context.startActivity(intent);
            return;
        }
        CastSession castSession = this.castSession;
        // The callback is set before resolve is called so the picker holds this pick's listener,
        // with its cast session and index, when resolving the link; this path skips both the
        // chooser and casting here.
        if (((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getSupportedHosts() == 1) {
            QualityPicker qualityPicker = handler.qualityPicker;
            CastStreamChoiceListener resolveListener = new CastStreamChoiceListener(detailsRouterCallback, castSession, media, i10);
            qualityPicker.callback = resolveListener;
            qualityPicker.resolve(((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getLink());
            return;
        }
        if (castSession == null || !castSession.isConnected()) {
            // A setting of 1 shows the chooser; any other value starts EasyPlexMainPlayer directly
            // with a built request.
            if (handler.settings.getSettings().getPlayerChooser() == 1) {
                final Dialog dialog = new Dialog(handler.context);
                WindowManager.LayoutParams c10 = g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                h0_2.d(dialog, c10);
                // The chooser sheet fills the window from the bottom.
                c10.gravity = Gravity.BOTTOM;
                c10.width = ViewGroup.LayoutParams.MATCH_PARENT;
                c10.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each option row's listener gets the media, clicked index and dialog; the close
                // button gets a DismissOnlyListener.
                linearLayout.setOnClickListener(new DownloadOptionListener(detailsRouterCallback, media, i10, dialog, 1));
                linearLayout2.setOnClickListener(new StreamOptionClickListener(detailsRouterCallback, media, i10, dialog));
                linearLayout4.setOnClickListener(new WebCastStreamListener(detailsRouterCallback, media, i10, dialog));
                linearLayout3.setOnClickListener(new EasyPlexStreamListener(detailsRouterCallback, media, str, string, i10, strO, iParseIntValue, strD, strValueOf2, valueOf, strK, strD2, strValueOf, streamType, strL, numG, numN, parseFloat, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(c10);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissOnlyListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(c10);
                return;
            }
            // The media type argument is "1" and the backdrop path is passed, where
            // SourceClickListener passes "anime" and null.
            handler.playbackRequest = PlaybackRequest.create(media.getId(), null, str, "1", string, ((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getLink(), strO, null, iParseIntValue, strD, strValueOf2, valueOf, strK, strD2, null, strValueOf, media.getPremium(), streamType, media.getBackdropPath(), strL, numG, numN, handler.genreName, media.getName(), parseFloat, ((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getDrmUuid(), ((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getDrmLicenseUri(), ((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getDrm());
            Intent intent2 = new Intent(handler.context, (Class<?>) EasyPlexMainPlayer.class);
            // The request is read back from the handler for the extra, so the handler keeps the
            // last request started.
            intent2.putExtra("easyplex_media_key", handler.playbackRequest);
            intent2.putExtra("movie", media);
            handler.context.startActivity(intent2);
            return;
        }
        // Casting uses the video link directly; supported-host videos never reach this line
        // because they return after resolve.
        detailsRouterCallback.castEpisode((Episode) media.getSeasons().get(0).getEpisodes().get(0), castSession, ((EpisodeVideo) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(i10)).getLink(), media);
    }
}
