/*
 * Switches the current media to one whose subtitle is the extracted 1.vtt file, for a track chosen
 * in the subtitle dialog. A fixed file URI is resolved to a real path with ViewUtils.getRealPath.
 * That path is combined with the chosen track's label and the controller's current media values in
 * PlaybackRequest.create. SubtitleDownloadCallback runs it directly after extracting 1.vtt, on the
 * same thread.
 */
package app.player.callbacks;

import android.net.Uri;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.paging2.ViewUtils;

import playback.PlaybackRequest;

import player.PlayerHost;

import subtitles.SubtitleTrack;

public final class VttPlaybackRunnable implements Runnable {
    public final SubtitleSelectionObserver controller;
    public final List subtitles;
    /**
     * Must be a valid position in subtitles; it is read only to get the track's label.
     */
    public final int index;

    public VttPlaybackRunnable(SubtitleSelectionObserver observer, ArrayList arrayList, int index) {
        this.controller = observer;
        this.subtitles = arrayList;
        this.index = index;
    }

    @Override
    public final void run() {
        SubtitleSelectionObserver controller = this.controller;
        EasyPlexMainPlayer easyPlexMainPlayer = controller.player;
        // Only the file name differs from SrtPlaybackRunnable: this URI names 1.vtt in files/data
        // under the package's folder on primary storage.
        String str = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.vtt";
        List subtitles = this.subtitles;
        int index = this.index;
        String label = ((SubtitleTrack) subtitles.get(index)).getLabel();
        String mediaId = ((PlayerHost) easyPlexMainPlayer.getController()).getMediaId();
        String mediaType = ((PlayerHost) easyPlexMainPlayer.getController()).getMediaType();
        String mediaTitle = ((PlayerHost) easyPlexMainPlayer.getController()).getMediaTitle();
        String seasonId = String.valueOf(((PlayerHost) easyPlexMainPlayer.getController()).getSeasonNumber());
        // Fields the controller does not supply here are passed as null, 0.0f is the only numeric
        // constant, and getMediaCover fills two consecutive slots.
        PlaybackRequest request = PlaybackRequest.create(mediaId, label, mediaTitle, mediaType, ((PlayerHost) easyPlexMainPlayer.getController()).getVideoUrl(), String.valueOf(((PlayerHost) easyPlexMainPlayer.getController()).getPosterPath()), seasonId, String.valueOf(ViewUtils.getRealPath(easyPlexMainPlayer, Uri.parse(str))), null, null, null, null, null, null, null, null, null, ((PlayerHost) easyPlexMainPlayer.getController()).mediaKind.get(), ((PlayerHost) easyPlexMainPlayer.getController()).getMediaCover(), ((PlayerHost) easyPlexMainPlayer.getController()).getMediaCover(), ((PlayerHost) easyPlexMainPlayer.getController()).streamHeader.get(), ((PlayerHost) easyPlexMainPlayer.getController()).streamReferer.get(), ((PlayerHost) easyPlexMainPlayer.getController()).getVoteAverage(), null, 0.0f, ((PlayerHost) easyPlexMainPlayer.getController()).getMediaKey(), ((PlayerHost) easyPlexMainPlayer.getController()).getMediaExtra(), ((PlayerHost) easyPlexMainPlayer.getController()).linkType.get());
        easyPlexMainPlayer.currentMedia = request;
        // After the request is played, the controller restarts and only then stores the label, so
        // the restart happens before the subtitle label changes.
        easyPlexMainPlayer.playMediaSilently(request);
        ((PlayerHost) easyPlexMainPlayer.getController()).restartPlayback();
        ((PlayerHost) easyPlexMainPlayer.getController()).setCurrentSubtitle(label);
    }
}
