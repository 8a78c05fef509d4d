package app.downloader;

import java.io.File;
import java.util.concurrent.Executor;

/** What one download fetches and how (see Downloader). */
public final class DownloadRequest {
    public String url;
    public File file;
    /** Up to Downloader.ATTEMPTS_WITH_RETRY attempts instead of one. */
    public boolean retryEnabled;
    /** A progress notification while the file downloads. */
    public boolean notificationVisible = true;
    /** Where the listener's callbacks run; null runs them on the download thread. */
    public Executor handler;
}
