package downloads;

import androidx.annotation.NonNull;

import com.norvofen.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import io.reactivex.functions.Predicate;
import status.StatusCode;

/** Which downloads a tab of the download list shows. */
public final class DownloadListFilter {

    public final Predicate<InfoAndPieces> predicate;

    public DownloadListFilter(@NonNull Predicate<InfoAndPieces> predicate) {
        this.predicate = predicate;
    }

    /** Downloads still to finish (running, waiting, paused). */
    public static final DownloadListFilter QUEUED = new DownloadListFilter(item -> !StatusCode.isFinished(item.info.statusCode));
    /** Finished downloads, succeeded or failed. */
    public static final DownloadListFilter COMPLETED = new DownloadListFilter(item -> StatusCode.isFinished(item.info.statusCode));
}
