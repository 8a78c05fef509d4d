package nh;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norvofen.ui.settings.SettingsActivity;

import app.playback3.EpisodesAdapter;

/**
 * Kind 1: "go pro" in the subscribe sheet of a latest-episodes row (EpisodeWatchClickListener): the
 * plans (in the settings screen) open and the sheet closes.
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
            Context context = ((EpisodesAdapter.EpisodeViewHolder) target).adapter.context;
            context.startActivity(new Intent(context, SettingsActivity.class));
            dialog.dismiss();
        }
    }
}
