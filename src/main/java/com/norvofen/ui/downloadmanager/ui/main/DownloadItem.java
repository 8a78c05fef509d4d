package com.norvofen.ui.downloadmanager.ui.main;

import androidx.annotation.NonNull;

import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.norvofen.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/** One row of the download list: a download, its pieces and the bytes fetched so far. */
public class DownloadItem extends InfoAndPieces {

    public final long downloadedBytes;

    public DownloadItem(@NonNull InfoAndPieces item) {
        this.info = item.info;
        this.pieces = item.pieces;
        long done = 0;
        if (item.pieces != null) {
            for (DownloadPiece piece : item.pieces) {
                done += piece.curBytes;
            }
        }
        this.downloadedBytes = done;
    }

    /** Percent done, or -1 when the length is unknown. */
    public int getProgress() {
        return info.totalBytes > 0 ? (int) (downloadedBytes * 100 / info.totalBytes) : -1;
    }

    /** Same download in the same state and progress: the list need not redraw the row. */
    public boolean equalsContent(DownloadItem other) {
        return other != null && info.id.equals(other.info.id) && info.statusCode == other.info.statusCode
                && downloadedBytes == other.downloadedBytes && info.totalBytes == other.info.totalBytes
                && java.util.Objects.equals(info.fileName, other.info.fileName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DownloadItem && info.id.equals(((DownloadItem) o).info.id);
    }

    @Override
    public int hashCode() {
        return info.id.hashCode();
    }
}
