package tasks;

import com.amazon.device.ads.k_2;
import com.norvofen.ui.splash.SplashActivity;

/**
 * Task run by the splash's scheduler, picked by kind: 7 hands the splash navigation
 * (k_2 kind 8) to the UI thread.
 */
public final class ScheduledAction implements Runnable {

    public final Object target;
    public final int kind;

    public ScheduledAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            SplashActivity activity = (SplashActivity) target;
            activity.runOnUiThread(new k_2(activity, 8));
        }
    }
}
