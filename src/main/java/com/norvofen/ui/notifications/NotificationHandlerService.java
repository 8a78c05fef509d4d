/*
 * Handles each start request on its own. onStartCommand builds a Notification entity from six
 * string extras and the arrival time, then saves it on an I/O thread. Only after the save returns
 * on the main thread does it post the notification and rebroadcast the extras. A failed save is
 * logged and nothing is posted; either way only this start is stopped.
 */
package com.norvofen.ui.notifications;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bykv.vk.openvk.component.video.a.d.g_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Notification;

import dagger.android.AndroidInjection;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.ApiRepository;
import timber.log.Timber;

/**
 * Handles a notification the home screen received (NotificationReceiver): keeps it in the local
 * database, posts it on the default channel (a tap opens NotificationManager) and tells the home
 * screen with the "...ACTION_NOTIFICATION_PROCESSED" broadcast.
 */
public class NotificationHandlerService extends Service {

    public static final String ACTION_PROCESSED = "com.easyplexdemoapp.ACTION_NOTIFICATION_PROCESSED";

    public ApiRepository repository;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // With no intent there are no extras to store, so only this start is stopped.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Notification notification = new Notification();
        notification.title = intent.getStringExtra("title");
        notification.message = intent.getStringExtra("message");
        notification.image = intent.getStringExtra("image");
        notification.link = intent.getStringExtra("link");
        notification.tmdb = intent.getStringExtra("tmdb");
        notification.type = intent.getStringExtra("type");
        // The arrival time is also the source of the PendingIntent request code and the
        // notification id in show.
        notification.receivedAt = System.currentTimeMillis();
        Completable.fromAction(() -> repository.notificationDao.saveNotification(notification))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    show(notification);
                    // putExtras copies every extra of the start intent, so receivers get the
                    // fields the service was started with, not the stored entity.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_PROCESSED).putExtras(intent));
                    stopSelf(startId);
                }, e -> {
                    Timber.e(e, "Keeping the notification failed");
                    stopSelf(startId);
                });
        return START_NOT_STICKY;
    }

    private void show(Notification notification) {
        Intent open = new Intent(this, NotificationManager.class)
                .putExtra("tmdb", notification.tmdb)
                .putExtra("type", notification.type)
                .putExtra("link", notification.link)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE exists from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        // The request code keeps the time's low 32 bits, so 4294967297 ms gives 1. Distinct codes
        // keep separate PendingIntents, so FLAG_UPDATE_CURRENT leaves other notifications' extras
        // alone.
        PendingIntent content = PendingIntent.getActivity(this, notification.receivedAt == 0 ? 0 : (int) notification.receivedAt, open, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, g_2.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_add_picture)
                .setContentTitle(notification.title)
                .setContentText(notification.message)
                .setAutoCancel(true)
                .setContentIntent(content);
        // The id is the time modulo Integer.MAX_VALUE, so 4294967297 gives 3, not the request
        // code's 1; two posts with the same id replace each other.
        NotificationManagerCompat.from(this).notify((int) (notification.receivedAt % Integer.MAX_VALUE), builder.build());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
