package com.norvofen.ui.notifications;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * The app's push messages: each message's fields go to the home screen as the
 * "...NOTIFICATION_RECEIVED" broadcast, which NotificationReceiver hands on.
 */
public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Intent received = new Intent("com.easyplexdemoapp.NOTIFICATION_RECEIVED");
        for (Map.Entry<String, String> field : message.getData().entrySet()) {
            received.putExtra(field.getKey(), field.getValue());
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(received);
    }
}
