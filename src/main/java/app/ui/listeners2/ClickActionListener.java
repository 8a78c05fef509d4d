/*
 * Handles two unrelated clicks, chosen by mode. Mode 0 opens a custom ad's action as a VIEW intent
 * from the series details screen. Any other mode clears the settings screen's history, shows a
 * toast and dismisses the dialog passed as data. The activity and data casts depend on the mode,
 * so callers must pair them correctly.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvofen.R;
import com.norvofen.data.model.ads.CustomAds;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.settings.SettingsActivity;

public final class ClickActionListener implements View.OnClickListener {

    public final int mode;
    public final AppCompatActivity activity;
    public final Object data;

    public ClickActionListener(AppCompatActivity appCompatActivity, Object obj, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
        this.data = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        Object obj = this.data;
        AppCompatActivity body = this.activity;
        
        
        switch (mode) {
            case 0:
                CustomAds customAds = (CustomAds) obj;
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) 
                body;
                try {
                    // Exceptions are caught and printed, so the click does not crash the screen.
                    // Examples are ActivityNotFoundException when no app handles the URI, and
                    // NullPointerException when the action is null.
                    serieDetailsActivity.startActivity(new Intent(
                     "android.intent.action.VIEW", Uri.parse(customAds.getAction())).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                SettingsActivity settingsActivity = (SettingsActivity) body;
                settingsActivity.historyManager.clearHistory();
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(settingsActivity,
                 R.string.history_cleared, 0).show();
                ((Dialog) obj).dismiss();
                return;
        }
    }
}
