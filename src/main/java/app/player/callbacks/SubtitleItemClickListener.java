/*
 * Handles a pick in the subtitle search dialog. The picked track's zip is downloaded to subs.zip
 * in the app's external files folder. The callback unpacks it with SubtitleDownloadHelper, copies
 * the current request with 1.srt from that folder and the track label, and replays it quietly.
 */
package app.player.callbacks;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.paging2.ViewUtils;
import app.paging2.ZipDownloadTask;
import playback.PlaybackRequest;
import subtitles.SubtitleTrack;

/**
 * A language picked in the subtitle search dialog: its zip is downloaded and unpacked, then the
 * stream restarts with the extracted 1.srt and the track's label as the subtitle name.
 */
public final class SubtitleItemClickListener implements DialogInterface.OnClickListener {
    public final SubtitleSelectListener owner;
    public final List<?> subtitles;

    public SubtitleItemClickListener(SubtitleSelectListener owner, List<?> subtitles) {
        this.owner = owner;
        this.subtitles = subtitles;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EasyPlexMainPlayer player = owner.player;
        SubtitleTrack track = (SubtitleTrack) subtitles.get(which);
        // Named after the data directory's absolute path. The zip and the extracted files share
        // this folder.
        String dir = String.valueOf(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        new ZipDownloadTask(dir + "/subs.zip", file -> {
            new SubtitleDownloadHelper(player).unpack(file);
            // Always points at 1.srt, whatever subtitle format the archive held.
            PlaybackRequest request = player.controller().copyMedia(null, null,
                    String.valueOf(ViewUtils.getRealPath(player, Uri.parse("file://" + dir + "/1.srt"))), track.getLabel());
            // Skipped when no request could be copied or the activity is closing.
            if (request != null && !player.isFinishing()) {
                player.currentMedia = request;
                player.playMediaSilently(request);
                player.controller().setCurrentSubtitle(track.getLabel());
            }
        }).execute(track.getUrl());
        // The message is the track label joined directly to the ready_5sec string, with no space
        // added.
        Toast.makeText(player, "The " + track.getLabel() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
