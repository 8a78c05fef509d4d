/*
 * Serves as both a listener-set event and an RxJava Action, with the kind code choosing what run
 * does. As an event, it reports DRM keys loaded for the stored event time. As an action, kind 1
 * saves the player activity's history entry through its media repository. Any other kind shows a
 * short toast confirming notification deletion on the fragment's activity.
 */
package com.google.android.exoplayer2.analytics;

import android.widget.Toast;

import com.google.android.exoplayer2.util.ListenerSet;
import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.functions.Action;
import app.home.HomeFragment2;

public final class NotificationActionEvent implements ListenerSet.Event, Action {
    public final int kind;
    public final Object target;

    public NotificationActionEvent(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object o) {
        ((AnalyticsListener)o).onDrmKeysLoaded((AnalyticsListener.EventTime)target);
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                EasyPlexMainPlayer activity = (EasyPlexMainPlayer)target;
                activity.mediaRepository.addToHistory(activity.historyEntry);
                break;
            }
            default: {
                // Static read of the fragment's companion; the value is not used
                HomeFragment2.Companion companion = HomeFragment2.Companion;
                Toast.makeText(((HomeFragment2) target).requireActivity(), R.string.all_notifications_has_been_deleted,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
