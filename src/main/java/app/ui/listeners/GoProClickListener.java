package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.settings.SettingsActivity;

/**
 * "Go pro" in a subscribe sheet, picked by kind: 1 on the anime details screen (the plans are in
 * the settings screen).
 */
public final class GoProClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Dialog dialog;

    public GoProClickListener(int kind, Object target, Dialog dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
            activity.startActivity(new Intent(activity, SettingsActivity.class));
            dialog.dismiss();
        }
    }
}
