package app.favorites;

import android.app.Dialog;
import android.view.View;

import com.norvofen.ui.settings.SettingsActivity;

/**
 * Kind 1: the "clear" button of the settings screen's clear-my-list dialog: the list is cleared
 * and the dialog closes.
 */
public final class FavoritesClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Dialog dialog;

    public FavoritesClickListener(int kind, Object target, Dialog dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((SettingsActivity) target).listClearer.clear();
            dialog.dismiss();
        }
    }
}
