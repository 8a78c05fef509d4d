package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Settings (push notifications switched on: the device subscribes to the app's topic) (PushNotificationToggleListener). */
public final class j_2 implements SuccessContinuation<TopicsSubscriber, Void> {

    /** The topic every device of the app listens to. */
    public static final String TOPIC = "all";

    @Override
    public Task<Void> then(TopicsSubscriber subscriber) {
        return subscriber.subscribeToTopic(TOPIC);
    }
}
