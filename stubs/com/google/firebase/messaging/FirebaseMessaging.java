// Stand-in for Firebase (not available here): Firebase Cloud Messaging.
// Messages arrive through FirebaseMessagingService.deliver; field i is the task that hands out the
// topics subscriber.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final Task<TopicsSubscriber> i = Tasks.forResult(new TopicsSubscriber());

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
