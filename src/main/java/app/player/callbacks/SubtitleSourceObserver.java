/*
 * Handles one Episode delivered by an RxJava stream and swaps in a subtitle track from its
 * subtitle list. The track is the first one accepted by a NameMatchPredicate for the stored
 * language, after the findFirst result passes through d_2.a; when that gives null, the first track
 * in the list is used instead. Non-zipped and fallback tracks go through the same sequence:
 * resolve the path, copy the current media with it, store and play it, restart, close the
 * activity's dialog, and record the label.
 */
package app.player.callbacks;

import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.paging2.ViewUtils;
import app.paging2.ZipDownloadTask;

import app.episodes.Episode;

import io.reactivex.disposables.Disposable;

import playback.PlaybackRequest;

import playback.PlayerController;

import player.PlayerHost;

import io.reactivex.Observer;

import subtitles.TrackItem;

/**
 * Applies an episode's subtitle for language to the current player. A zipped track is downloaded
 * and applied once unpacked; any other track restarts playback at once with the track's path.
 */
public final class SubtitleSourceObserver implements Observer {
    public final EasyPlexMainPlayer player;
    /**
     * Passed to NameMatchPredicate for each track; what counts as a match is decided there.
     */
    public final String language;

    public SubtitleSourceObserver(EasyPlexMainPlayer easyPlexMainPlayer, String str) {
        this.player = easyPlexMainPlayer;
        this.language = str;
    }

    @Override
    @RequiresApi(api = 24)
    public final void onNext(@NotNull Object obj) {
        List<TrackItem> list = ((Episode) obj).getSubtitles();
        // A null or empty subtitle list ends onNext without any change to playback.
        if (list != null && !list.isEmpty()) {
            // Only the first accepted track is taken, even when several are accepted: for tracks
            // A, B, C where B and C pass, B is chosen. If d_2.a gives null, the fallback below
            // uses A. The stream calls need API level 24, which this method's annotation declares.
            TrackItem trackItem = (TrackItem) com.facebook.gamingservices.cloudgaming.d_2.a(list.stream().filter(new NameMatchPredicate(this.language)).findFirst());
            EasyPlexMainPlayer easyPlexMainPlayer = this.player;
            if (trackItem != null) {
                // Only getZipped() == 1 takes the download path; any other value, including 0,
                // applies the track's URL directly.
                if (trackItem.getZipped() == 1) {
                    // The archive goes to subs.zip in the external files data folder; what happens
                    // after the download is left to the f_2 callback built with this observer and
                    // the track.
                    new ZipDownloadTask(easyPlexMainPlayer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2(this, trackItem)).execute(trackItem.getUrl());
                    Toast.makeText(easyPlexMainPlayer, "The " + trackItem.getLabel() + easyPlexMainPlayer.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    EasyPlexMainPlayer activity = easyPlexMainPlayer.activityRef;
                    if (activity != null) {
                        activity.dismissDialog();
                    }
                    // Returns here, leaving currentMedia and the current subtitle label unchanged.
                    return;
                }
                String mediaId = ((PlayerHost) easyPlexMainPlayer.getController()).getMediaId();
                String subtitleName = ((PlayerHost) easyPlexMainPlayer.getController()).getMediaSubtitle();
                String mediaType = ((PlayerHost) easyPlexMainPlayer.getController()).getMediaType();
                String mediaTitle = ((PlayerHost) easyPlexMainPlayer.getController()).getMediaTitle();
                String seasonId = String.valueOf(((PlayerHost) easyPlexMainPlayer.getController()).getSeasonNumber());
                String streamUrl = ((PlayerHost) easyPlexMainPlayer.getController()).getVideoUrl();
                String posterPath = String.valueOf(((PlayerHost) easyPlexMainPlayer.getController()).getPosterPath());
                // The track's URL is parsed as a Uri and resolved through ViewUtils.getRealPath;
                // this path is the one value handed to copyMedia.
                String subtitlePath = String.valueOf(ViewUtils.getRealPath(easyPlexMainPlayer, Uri.parse(trackItem.getUrl())));
                // Integer.parseInt throws NumberFormatException if the episode number is not a
                // plain decimal integer, which ends onNext before the player is changed.
                Integer episodeNumber = Integer.parseInt(((PlayerHost) easyPlexMainPlayer.getController()).getEpisodeNumber());
                String episodeName = ((PlayerHost) easyPlexMainPlayer.getController()).getEpisodeName();
                String seasonNumber = ((PlayerHost) easyPlexMainPlayer.getController()).getSeasonNumber();
                String episodeId = ((PlayerHost) easyPlexMainPlayer.getController()).getEpisodeId();
                String serieId = ((PlayerHost) easyPlexMainPlayer.getController()).getMediaId();
                String serieName = ((PlayerHost) easyPlexMainPlayer.getController()).getMediaTitle();
                Integer episodePosition = ((PlayerHost) easyPlexMainPlayer.getController()).episodePosition.get();
                String seasonNumber2 = ((PlayerHost) easyPlexMainPlayer.getController()).getSeasonNumber();
                Integer episodeIndex = ((PlayerHost) easyPlexMainPlayer.getController()).getEpisodeIndex();
                int mediaKind = ((PlayerHost) easyPlexMainPlayer.getController()).mediaKind.get();
                // copyMedia receives the resolved subtitle path as its third argument and null for
                // the other three.
                PlaybackRequest request = ((PlayerHost) easyPlexMainPlayer.getController()).copyMedia(null, null, subtitlePath, null);
                easyPlexMainPlayer.currentMedia = request;
                // The new request becomes currentMedia before it is played, and the controller
                // restarts after that.
                easyPlexMainPlayer.playMediaSilently(request);
                ((PlayerHost) easyPlexMainPlayer.getController()).restartPlayback();
                EasyPlexMainPlayer activity = easyPlexMainPlayer.activityRef;
                if (activity != null) {
                    activity.dismissDialog();
                }
                PlayerController playerController = easyPlexMainPlayer.getController();
                // Recorded as the current subtitle only after the restart and the dialog
                // dismissal.
                String label = trackItem.getLabel();
                ((PlayerHost) playerController).setCurrentSubtitle(label);
                return;
            }
            // Fallback when no track was chosen: the same steps as above, using the first list
            // entry's URL and label.
            String mediaId = ((PlayerHost) easyPlexMainPlayer.getController()).getMediaId();
            String subtitleName = ((PlayerHost) easyPlexMainPlayer.getController()).getMediaSubtitle();
            String mediaType = ((PlayerHost) easyPlexMainPlayer.getController()).getMediaType();
            String mediaTitle = ((PlayerHost) easyPlexMainPlayer.getController()).getMediaTitle();
            String seasonId = String.valueOf(((PlayerHost) easyPlexMainPlayer.getController()).getSeasonNumber());
            String streamUrl = ((PlayerHost) easyPlexMainPlayer.getController()).getVideoUrl();
            String posterPath = String.valueOf(((PlayerHost) easyPlexMainPlayer.getController()).getPosterPath());
            String subtitlePath = String.valueOf(ViewUtils.getRealPath(easyPlexMainPlayer, Uri.parse(list.get(0).getUrl())));
            Integer episodeNumber = Integer.parseInt(((PlayerHost) easyPlexMainPlayer.getController()).getEpisodeNumber());
            String episodeName = ((PlayerHost) easyPlexMainPlayer.getController()).getEpisodeName();
            String seasonNumber = ((PlayerHost) easyPlexMainPlayer.getController()).getSeasonNumber();
            String episodeId = ((PlayerHost) easyPlexMainPlayer.getController()).getEpisodeId();
            String serieId = ((PlayerHost) easyPlexMainPlayer.getController()).getMediaId();
            String serieName = ((PlayerHost) easyPlexMainPlayer.getController()).getMediaTitle();
            Integer episodePosition = ((PlayerHost) easyPlexMainPlayer.getController()).episodePosition.get();
            String seasonNumber2 = ((PlayerHost) easyPlexMainPlayer.getController()).getSeasonNumber();
            Integer episodeIndex = ((PlayerHost) easyPlexMainPlayer.getController()).getEpisodeIndex();
            int mediaKind = ((PlayerHost) easyPlexMainPlayer.getController()).mediaKind.get();
            (list.get(0)).getClass();
            // The getClass call just above throws NullPointerException if the first list entry is
            // null, so copyMedia is never reached with a null track.
            PlaybackRequest request = ((PlayerHost) easyPlexMainPlayer.getController()).copyMedia(null, null, subtitlePath, null);
            easyPlexMainPlayer.currentMedia = request;
            easyPlexMainPlayer.playMediaSilently(request);
            ((PlayerHost) easyPlexMainPlayer.getController()).restartPlayback();
            EasyPlexMainPlayer activity = easyPlexMainPlayer.activityRef;
            if (activity != null) {
                activity.dismissDialog();
            }
            PlayerController playerController = easyPlexMainPlayer.getController();
            // For example, with tracks A and B and no chosen track, A's path is played and A's
            // label is recorded.
            String label = list.get(0).getLabel();
            ((PlayerHost) playerController).setCurrentSubtitle(label);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors are dropped: no toast appears, and the current media is left as it was.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
