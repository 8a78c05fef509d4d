/*
 * Click handler that queues a download. It takes the URL of the source at the given index, passes
 * it with the Media to PlayerLauncher.addDownload using the details fragment's context, then hides
 * the dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import app.paging2.ViewUtils;
import app.sources.MediaSource2;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

public final class MediaDownloadClickListener implements View.OnClickListener {
    public MediaDownloadClickListener(int index, Dialog dialog, Media media, ArrayList sources, QualityListCallback qualityListCallback) {
        this.qualityListCallback = qualityListCallback;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The index must lie within sources; for example index 0 takes the first listed quality.
        app.player.PlayerLauncher.addDownload(this.qualityListCallback.castSession.holder.fragment.context, ((MediaSource2) this.sources.get(this.index)).url, this.media);
        this.dialog.hide();
    }

    public final QualityListCallback qualityListCallback;

    public final ArrayList sources;

    public final int index;

    public final Media media;

    public final Dialog dialog;
}
