package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norvofen.ui.settings.SettingsActivity;

/**
 * Kind 0: the about dialog's link button opens the settings' link URL (the same link the sign-in
 * screen's "get a code" opens).
 */
public final class SettingsActionListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final int kind;

    public SettingsActionListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                String link = activity.appSettings.getSettings().getLinkUrl();
                if (link != null && !link.trim().isEmpty()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
                break;
            default:
                throw new IllegalStateException("SettingsActionListener kind " + kind);
        }
    }
}
