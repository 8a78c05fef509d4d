/*
 * Picks and posts a notification for each download from its status and visibility. makeTag reduces
 * a download to a "type:id" tag, or null when it should have no notification. show then builds the
 * notification for that type, posts it under the tag with id 0, and cancels the download's
 * previous notification when its tag changed. The notifications map, keyed by download id, holds
 * the tag and time of the last post, and a caller passes that entry back as show's previous
 * argument.
 */
package downloads;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.app.o_2;

import com.bytedance.adsdk.lottie.f.i_2;
import com.bytedance.adsdk.lottie.f.j_2;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.norvofen.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.norvofen.ui.downloadmanager.ui.main.DownloadsActivity;

import java.util.UUID;

import app.cache.PreferenceStore;
import engine.DownloadRepository;
import io.reactivex.disposables.CompositeDisposable;
import status.StatusCode;

/**
 * Keeps one notification per download in step with the download list: the application subscribes
 * to the list and hands each emission to CallbackAdapter, which calls {@link #show} and cancels
 * the notifications of downloads that left the list.
 */
public final class DownloadNotifier {

    /** Notification types, the number before ':' in a tag. */
    public static final int TYPE_PROGRESS = 1;
    /**
     * A download that moves from waiting to running changes its tag from "2:id" to "1:id", so show
     * cancels the pending notification when it posts the progress one.
     */
    public static final int TYPE_PENDING = 2;
    public static final int TYPE_FINISH = 3;

    /** Visibility values of a download (as the platform's DownloadManager numbers them). */
    public static final int VISIBILITY_VISIBLE = 0;
    /**
     * In makeTag, 0 gives progress and pending notifications but none when finished, 1 gives all
     * three, 2 gives none, and 3 gives only the finish notification.
     */
    public static final int VISIBILITY_VISIBLE_NOTIFY_COMPLETED = 1;
    public static final int VISIBILITY_HIDDEN = 2;
    public static final int VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION = 3;

    public static volatile DownloadNotifier instance;

    public final Context context;
    public final NotificationManager notificationManager;
    public final DownloadRepository repository;
    public final PreferenceStore pref;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The notification shown for each download. */
    public final ArrayMap<UUID, NotificationInfo> notifications = new ArrayMap<>();

    public DownloadNotifier(@NonNull Context context) {
        // Falls back to the given context when there is no application context, so the field is
        // never null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.repository = DownloadRepository.getInstance(this.context);
        this.pref = new PreferenceStore(this.context);
    }

    /** The notification last shown for a download. */
    public static final class NotificationInfo {
        /**
         * The tag is the key under which the notification was posted, and show cancels by it when
         * the next tag differs.
         */
        public final String tag;
        /**
         * Taken from SystemClock.elapsedRealtime(), which counts time since boot and is not a
         * wall-clock time.
         */
        public final long updateTime;

        public NotificationInfo(String tag, long updateTime) {
            this.tag = tag;
            this.updateTime = updateTime;
        }
    }

    /**
     * "type:id" for the notification a download should have now, or null when it should have
     * none: running and paused downloads get a progress notification, waiting ones a pending one,
     * finished ones a finish notification when their visibility asks for it.
     */
    @Nullable
    public static String makeTag(@NonNull DownloadInfo info) {
        int type;
        // A finished download with visibility 0 (VISIBLE) returns null here, so it gets no finish
        // notification.
        if (StatusCode.isFinished(info.statusCode)) {
            if (info.visibility != VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    && info.visibility != VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION) {
                return null;
            }
            type = TYPE_FINISH;
        } else {
            // Example: a running download with visibility 0 and id X does not return here; it is
            // not pending, so the method returns "1:X".
            if (info.visibility == VISIBILITY_HIDDEN || info.visibility == VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION) {
                return null;
            }
            type = StatusCode.isPending(info.statusCode) ? TYPE_PENDING : TYPE_PROGRESS;
        }
        return type + ":" + info.id;
    }

    /** Posts (or replaces) the notification of a download and records it. */
    public void show(@NonNull InfoAndPieces item, @Nullable NotificationInfo previous, @NonNull String tag, int type) {
        DownloadInfo info = item.info;
        // When the tag is the same, nothing is cancelled, because notify with the same tag and id
        // 0 replaces the existing notification.
        if (previous != null && previous.tag != null && !previous.tag.equals(tag)) {
            notificationManager.cancel(previous.tag, 0);
        }
        NotificationCompat.Builder builder;
        // Downloads without a file name are titled with their URL.
        String title = info.fileName != null ? info.fileName : info.url;
        switch (type) {
            case TYPE_PROGRESS: {
                builder = new NotificationCompat.Builder(context, i_2.CHANNEL_ID)
                        .setSmallIcon(android.R.drawable.stat_sys_download)
                        .setOngoing(info.statusCode == StatusCode.STATUS_RUNNING)
                        .setOnlyAlertOnce(true)
                        .setCategory(Notification.CATEGORY_PROGRESS);
                // Summed over all pieces, so a download split into several parts reports its
                // combined progress.
                long done = downloadedBytes(item);
                if (info.statusCode == StatusCode.STATUS_PAUSED) {
                    builder.setContentText(context.getString(R.string.download_paused));
                } else if (info.totalBytes > 0) {
                    // The multiplication is done in long before dividing; for example, 512 bytes
                    // done of 2048 gives 51200 / 2048 = 25.
                    int percent = (int) (done * 100 / info.totalBytes);
                    builder.setProgress(100, percent, false)
                            .setContentText(context.getString(R.string.download_progress_fmt, percent));
                } else {
                    // When the total size is unknown (0 or less), the bar is indeterminate.
                    builder.setProgress(100, 0, true)
                            .setContentText(context.getString(R.string.download_running));
                }
                break;
            }
            case TYPE_PENDING:
                builder = new NotificationCompat.Builder(context, j_2.CHANNEL_ID)
                        .setSmallIcon(android.R.drawable.stat_sys_download)
                        .setContentText(context.getString(R.string.pending))
                        .setCategory(Notification.CATEGORY_STATUS);
                break;
            default: {
                // Success picks the done icon and the "finished" text. Failure shows the status
                // message, or the numeric status code when there is no message.
                boolean ok = StatusCode.isSuccess(info.statusCode);
                builder = new NotificationCompat.Builder(context, o_2.CHANNEL_ID)
                        .setSmallIcon(ok ? android.R.drawable.stat_sys_download_done : android.R.drawable.stat_notify_error)
                        .setAutoCancel(true)
                        .setContentText(ok ? context.getString(R.string.finished)
                                : context.getString(R.string.download_error_fmt, info.statusMsg != null ? info.statusMsg : String.valueOf(info.statusCode)))
                        .setCategory(Notification.CATEGORY_STATUS);
                break;
            }
        }
        // The timestamp is the date the download was added, and it is shown only on finish
        // notifications.
        builder.setContentTitle(title).setWhen(info.dateAdded).setShowWhen(type == TYPE_FINISH);
        Intent open = new Intent(context, DownloadsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Every notification uses request code 0 with the same intent, so they all share one
        // PendingIntent that opens the downloads screen. FLAG_IMMUTABLE is required by recent
        // Android versions.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
        notificationManager.notify(tag, 0, builder.build());
        // Recorded only after posting, so the stored tag always names a notification that was
        // actually posted.
        notifications.put(info.id, new NotificationInfo(tag, SystemClock.elapsedRealtime()));
    }

    private static long downloadedBytes(InfoAndPieces item) {
        // Returns 0 when a download has no pieces list.
        long done = 0;
        if (item.pieces != null) {
            for (DownloadPiece piece : item.pieces) {
                done += piece.curBytes;
            }
        }
        return done;
    }
}
