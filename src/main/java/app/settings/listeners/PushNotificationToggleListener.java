/*
 * Persists the push-notification switch and, on each change, passes a task continuation to
 * FirebaseMessaging through onSuccessTask.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.norvofen.ui.settings.SettingsActivity;

public final class PushNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public PushNotificationToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The enabled and disabled states store the matching boolean under
        // switch_push_notification and chain different continuation classes; the flag is written
        // before the messaging call.
        if(isChecked) {
            activity.editor.putBoolean("switch_push_notification", true).apply();
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.i.onSuccessTask(new com.google.firebase.messaging.j_2());
        }
        else {
            activity.editor.putBoolean("switch_push_notification",false).apply();
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.i.onSuccessTask(new com.google.firebase.messaging.l_2());
        }
    }
}
