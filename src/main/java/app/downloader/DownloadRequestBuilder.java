/*
 * Collects one download's settings in a DownloadRequest, whose other fields callers set through
 * the public request, and hands it to Downloader.enqueue on start.
 */
package app.downloader;

import android.content.Context;

import java.io.File;

/** Builds one download (Downloader.with): the file to write, then start(listener). */
public final class DownloadRequestBuilder {
    public final Context context;
    public final DownloadRequest request = new DownloadRequest();

    DownloadRequestBuilder(Context context) {
        // The application context is kept because the background worker still uses it for
        // notifications after the caller may be gone.
        this.context = context.getApplicationContext();
    }

    public DownloadRequestBuilder setFile(File file) {
        request.file = file;
        return this;
    }

    public void start(Downloader.Listener listener) {
        Downloader.enqueue(context, request, listener);
    }
}
