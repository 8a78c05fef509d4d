/*
 * Dialog click listener with two roles chosen by kind. For kind 0, the clicked index selects a
 * subtitle from the list stored in data. The listener starts downloading that track's URL to
 * subs.zip with a SubtitleDownloadCallback for the same list and index, shows a long toast, and
 * closes both the activity's dialog and the clicked one. Any other kind forwards the stored
 * geolocation callback, the stored string, the dialog and the index to cb_2$h.a.
 */
package app.player.callbacks;

import android.content.DialogInterface;
import android.os.Environment;
import android.webkit.GeolocationPermissions;
import android.widget.Toast;

import com.inmobi.media.cb_2$h;
import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.paging2.ZipDownloadTask;

import subtitles.SubtitleTrack;

public final class SubtitleChoiceListener implements DialogInterface.OnClickListener {
    // 0: subtitle choice, otherwise a geolocation permission answer
    public final int kind;
    public final Object owner;
    /**
     * Holds an ArrayList of SubtitleTrack for kind 0 and a String for the other kind.
     */
    public final Object data;

    public SubtitleChoiceListener(Object obj, Serializable serializable, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.data = serializable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        switch (this.kind) {
            case 0:
                SubtitleSelectionObserver observer = (SubtitleSelectionObserver) this.owner;
                observer.getClass();
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                EasyPlexMainPlayer easyPlexMainPlayer = observer.player;
                // The archive always goes to subs.zip in the external files data folder, the same
                // name SubtitleDownloadCallback checks after the download.
                String zipPath = easyPlexMainPlayer.getExternalFilesDir(absolutePath) + "/subs.zip";
                // index is the clicked row, which matches list order because
                // SubtitleSelectionObserver builds the labels from this same list.
                new ZipDownloadTask(zipPath, new SubtitleDownloadCallback(observer, (ArrayList) this.data, index)).execute(((SubtitleTrack) ((List) this.data).get(index)).getUrl());
                Toast.makeText(easyPlexMainPlayer, "The " + ((SubtitleTrack) ((List) (ArrayList) this.data).get(index)).getLabel() + easyPlexMainPlayer.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                EasyPlexMainPlayer activity = easyPlexMainPlayer.activityRef;
                if (activity != null) {
                    activity.dismissDialog();
                }
                // SubtitleDownloadCallback restarts playback once the archive is downloaded and
                // extracted.
                dialog.dismiss();
                return;
            default:
                cb_2$h.a((GeolocationPermissions.Callback) this.owner, (String) this.data, dialog, index);
                return;
        }
    }
}
