/*
 * Runs every download on one shared background thread, so downloads run one after another in the
 * order start was called. run calls fetch up to the allowed number of attempts and reports either
 * the file or the last error. fetch streams the response body into the file, updating the
 * notification and the listener only when the whole percentage changes. deliver routes each
 * callback through the request's executor.
 */
package app.downloader;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's small HTTP file downloader: {@code Downloader.with(context)} gives a builder; its
 * request names the url and the file, and {@code start(listener)} fetches the file in the
 * background. The listener is called through the request's handler (directly when it has none).
 */
public final class Downloader {

    /** Progress and result of one download. */
    public interface Listener {
        void onProgress(long downloaded, long total);

        void onCompleted(File file);

        void onError(Exception error);
    }

    /**
     * Total fetches, not extra retries: at most three attempts when retryEnabled.
     */
    static final int ATTEMPTS_WITH_RETRY = 3;
    private static final String CHANNEL_ID = "downloader";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * One thread: a second download waits until the first has finished all of its attempts.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private Downloader() {
    }

    public static DownloadRequestBuilder with(Context context) {
        return new DownloadRequestBuilder(context);
    }

    static void enqueue(Context context, DownloadRequest request, Listener listener) {
        WORKER.execute(() -> run(context, request, listener));
    }

    private static void run(Context context, DownloadRequest request, Listener listener) {
        // Example: retryEnabled false gives 1 attempt, so the first failure goes straight to
        // onError; true gives up to 3.
        int attempts = request.retryEnabled ? ATTEMPTS_WITH_RETRY : 1;
        Exception failure = null;
        for (int i = 0; i < attempts; i++) {
            try {
                fetch(context, request, listener);
                deliver(request, () -> listener.onCompleted(request.file));
                return;
            } catch (IOException | RuntimeException e) {
                failure = e;
            }
        }
        // Copied to a final local so the lambda can capture it.
        Exception error = failure;
        // A failed attempt can leave its progress notification showing, so it is removed before
        // onError.
        cancelNotification(context, request);
        deliver(request, () -> listener.onError(error));
    }

    private static void fetch(Context context, DownloadRequest request, Listener listener) throws IOException {
        File parent = request.file.getParentFile();
        // A parent folder that cannot be created ends this attempt as an IOException, which run
        // counts like any other failure.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        // try-with-resources closes the response on every path, including the HTTP error thrown
        // below.
        try (Response response = CLIENT.newCall(new Request.Builder().url(request.url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + request.url);
            }
            // contentLength is -1 when the server gives no length; percent then stays -1 and the
            // bar is indeterminate.
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            // FileOutputStream truncates the file, so a retry rewrites it from the start instead
            // of appending.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(request.file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Example: total 2000 and done 1500 give 75. With an unknown length percent
                    // stays -1, so only the first chunk triggers a notification and a progress
                    // callback.
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        // done keeps changing, so its value is copied for the lambda, which may
                        // run later on the handler.
                        long soFar = done;
                        showNotification(context, request, percent);
                        deliver(request, () -> listener.onProgress(soFar, total));
                    }
                }
            }
        }
        cancelNotification(context, request);
    }

    /**
     * With a handler the callback runs whenever that executor gets to it, possibly after the
     * download thread has moved on.
     */
    private static void deliver(DownloadRequest request, Runnable callback) {
        if (request.handler != null) {
            request.handler.execute(callback);
        } else {
            callback.run();
        }
    }

    /** A progress notification, only when the request asks for one. */
    private static void showNotification(Context context, DownloadRequest request, int percent) {
        if (!request.notificationVisible) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // Channels are required from API 26; creating the same channel again leaves the
            // existing one in place.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Downloads",
                    NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(request.file.getName())
                .setOngoing(true)
                .setProgress(100, Math.max(percent, 0), percent < 0);
        // The url's hash is the notification id, so showing and cancelling for the same url reach
        // the same notification.
        manager.notify(request.url.hashCode(), builder.build());
    }

    private static void cancelNotification(Context context, DownloadRequest request) {
        if (request.notificationVisible) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(request.url.hashCode());
        }
    }
}
