package com.facebook.internal;

import com.norvofen.data.local.entity.Notification;

import java.util.List;
import java.util.concurrent.Callable;

import app.home.NotificationReceiver;

/**
 * Merged background calls, picked by kind: 1 whether a notification with the broadcast's tmdb id
 * is already stored (so it is not handled twice).
 */
public final class f_2 implements Callable<Object> {

    public final int kind;
    public final Object target;
    public final Object argument;

    public f_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            NotificationReceiver receiver = (NotificationReceiver) target;
            String tmdb = (String) argument;
            List<Notification> stored = receiver.fragment.appRepository.notificationDao.getNotifications();
            for (Notification notification : stored) {
                if (tmdb.equals(notification.tmdb)) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }
        return null;
    }
}
