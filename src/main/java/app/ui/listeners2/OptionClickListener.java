/*
 * Click listener whose mode picks one of four actions in options dialogs. Modes 0 and 2 pass a
 * link to ViewUtils.downloadWithAdm with media and settings taken from a CommentController or an
 * EpisodeListAdapter. Mode 1 web-casts the first source of a list. Mode 3, set by the download
 * constructor, starts a download with a quality string. Modes 0 and 2 dismiss the dialog; the
 * others hide it.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Download;
import com.norvofen.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import downloads.DownloadHandler;
import app.anime.listeners.EpisodeListAdapter;
import app.sources.MediaSource2;
import catalog.MediaItem2;
import app.paging2.ViewUtils;
import app.playback2.QualitySelectionCallback;
import app.settings.AppSettings;

public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    /**
     * A link string in modes 0 and 2, a list of sources in mode 1 and a quality string in mode 3.
     */
    public final Serializable data;
    /**
     * A MediaItem2 in modes 0 and 2, a Media in mode 1 and a Download in mode 3.
     */
    public final Object payload;
    public final Dialog dialog;

    public OptionClickListener(Object target, Serializable data, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.payload = payload;
        this.dialog = dialog;
    }

    /**
     * Fixes mode 3 and stores exactly the types that the default branch casts to.
     */
    public OptionClickListener(DownloadHandler handler, Download download, String quality, Dialog dialog) {
        this.mode = 3;
        this.target = handler;
        this.payload = download;
        this.data = quality;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CommentController cc = (CommentController) target;
                Serializable streamLink = this.data;
                Media media = cc.media;
                AppSettings appSettings = cc.settings;
                MediaItem2 mediaItem = (MediaItem2) payload;
                // Mode 2 makes the same call with the same final true flag; only the source of
                // context, media and settings differs.
                ViewUtils.downloadWithAdm(cc.context, (String) streamLink, media, appSettings, mediaItem, true);
                dialog.dismiss();
                break;
            }
            case 1: {
                QualitySelectionCallback qsc = (QualitySelectionCallback) target;
                String streamLink = ((MediaSource2) ((ArrayList) this.data).get(0)).url;
                // Only the first source is cast; an empty list throws at get(0).
                ViewUtils.startWebCast(qsc.owner.holder.fragment.context, streamLink, (Media) this.payload);
                dialog.hide();
                break;
            }
            case 2: {
                EpisodeListAdapter ela = (EpisodeListAdapter) target;
                Serializable streamLink = this.data;
                Media media = ela.media;
                AppSettings appSettings = ela.settings;
                MediaItem2 mediaItem = (MediaItem2) payload;
                ViewUtils.downloadWithAdm(ela.context, (String) streamLink, media, appSettings, mediaItem, true);
                dialog.dismiss();
                break;
            }
            // Covers mode 3 and any value outside 0 to 2.
            default: {
                DownloadHandler dh = (DownloadHandler) target;
                Download download = (Download) this.payload;
                Serializable quality = this.data;
                dh.startDownload(download, (String) quality);
                dialog.hide();
                break;
            }
        }
    }
}
