package app.player.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvofen.ui.settings.SettingsActivity;

/**
 * The player's merged click handlers built as (kind, holder, dialog); a different class from
 * app.ui.listeners2.ActionClickListener (quality-callback form) and app.player.ui.ActionClickListener
 * (fragment form). Kind 2: "go pro" on the watch-to-unlock dialog of a player movie row
 * (PlayerMoviesAdapter): opens the settings screen, then dismisses the dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Dialog dialog;

    public ActionClickListener(int kind, Object holder, Dialog dialog) {
        this.kind = kind;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind != 2) {
            throw new IllegalStateException("ActionClickListener kind " + kind);
        }
        PlayerMoviesAdapter adapter = ((PlayerMoviesAdapter.MovieViewHolder) holder).adapter;
        adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
        dialog.dismiss();
    }
}
