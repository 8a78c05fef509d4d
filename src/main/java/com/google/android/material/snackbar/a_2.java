package com.google.android.material.snackbar;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.settings.SettingsActivity;

/**
 * Merged click listener, picked by kind: 1 is "go pro" in the series subscribe sheet (the plans
 * are in the settings screen).
 */
public final class a_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object data;

    public a_2(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            SerieDetailsActivity activity = (SerieDetailsActivity) target;
            activity.startActivity(new Intent(activity, SettingsActivity.class));
            ((Dialog) data).dismiss();
        }
    }
}
