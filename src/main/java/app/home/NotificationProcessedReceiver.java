package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver picked by kind: 0 tells the home screen that a notification was stored, so it reads
 * the stored notifications again.
 */
public final class NotificationProcessedReceiver extends BroadcastReceiver {

    public final HomeFragment2 fragment;
    public final int kind;

    public NotificationProcessedReceiver(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 0 && fragment.getView() != null) {
            fragment.observeMoviesList();
        }
    }
}
