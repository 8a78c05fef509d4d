/*
 * Dialog item listener for DownloadQualityCallback. The tapped index selects a MediaSource2 from
 * the same list that supplied the labels, and that source's url is played through the owning
 * MoviesAdapter.
 */
package app.player.ui2;

import android.content.DialogInterface;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.sources.MediaSource2;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {

    public final DownloadQualityCallback owner;
    public final Media                   media;
    /**
     * A raw list whose elements are cast to MediaSource2 on click.
     */
    public final ArrayList               qualities;

    public QualityDialogClickListener(final DownloadQualityCallback   qualityCallback,
                                      final Media        media,
                                                        final ArrayList   qualities)
    {
        this.owner     = qualityCallback;
        this.media     = media;
        this.qualities = qualities;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        DownloadQualityCallback callback = this.owner;

        String url = ((MediaSource2) this.qualities.get(which)).url;
        callback.owner.playWithSource(this.media, url);
    }
}
