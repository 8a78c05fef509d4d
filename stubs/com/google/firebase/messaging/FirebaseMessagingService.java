// Stand-in for Firebase (not available here): the base of an app's messaging service. The platform
// starts the service declared for MESSAGING_EVENT with a message's fields as extras, and the service
// hands the message to onMessageReceived. There is no messaging backend here: deliver is how the
// host (or a test) sends a message, as the platform would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.Map;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Starts the app's service declared for MESSAGING_EVENT with the message's fields. */
    public static void deliver(Context context, Map<String, String> data) {
        Intent event = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        String service = context.getPackageManager().resolveService(event, 0).serviceInfo.name;
        for (Map.Entry<String, String> field : data.entrySet()) {
            event.putExtra(field.getKey(), field.getValue());
        }
        context.startService(event.setClassName(context, service));
    }
}
