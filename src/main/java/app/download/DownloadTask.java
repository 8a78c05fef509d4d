package app.download;

import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import downloads.DownloadNotifier;
import io.reactivex.functions.Action;

/**
 * Merged app lambdas run as background actions. Kind 1: the notifier stores a download whose
 * finish notification it has handled (its new visibility).
 */
public final class DownloadTask implements Action {
    public final Object target;
    public final Object payload;
    public final int kind;

    public DownloadTask(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((DownloadNotifier) target).repository.updateInfo((DownloadInfo) payload);
                break;
            default:
                throw new IllegalStateException("DownloadTask kind " + kind);
        }
    }
}
