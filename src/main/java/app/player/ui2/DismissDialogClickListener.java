/*
 * Handles the click that closes a dialog opened from a MovieListAdapter row. It tells the player
 * activity that the dialog closed, reads the configured ad network, and then dismisses the dialog.
 * The adapter is reached through the holder, and its host is cast to EasyPlexMainPlayer, so the
 * host must be that activity or the click throws ClassCastException.
 */
package app.player.ui2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

public final class DismissDialogClickListener implements View.OnClickListener {

    /**
     * The holder's outer adapter supplies the host, the context and the ad settings used in
     * onClick.
     */
    public final MovieListAdapter.MovieViewHolder holder;
    public final Dialog             dialog;

    public DismissDialogClickListener(final MovieListAdapter.MovieViewHolder holder,
                                      final Dialog               dialog)
    {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        MovieListAdapter                adapter   = this.holder.getOuter();

        EasyPlexMainPlayer  easyPlexMainPlayer = (EasyPlexMainPlayer) adapter.host;
        // The player is notified before dismiss() runs, so at that moment the dialog is still
        // showing.
        easyPlexMainPlayer.onDialogClosed();

        String   AdType  = adapter.adConfig.getSettings().getAdNetwork();
        Context  Context = adapter.context;
        // The configured ad network is only compared here; no further action follows.
        if (!Context.getString(R.string.applovin).equals(AdType)
                && !Context.getString(R.string.vungle).equals(AdType)
                && !Context.getString(R.string.ironsource).equals(AdType)
                && !Context.getString(R.string.unityads).equals(AdType)
                && !Context.getString(R.string.admob).equals(AdType)
                && !Context.getString(R.string.facebook).equals(AdType)
                && !Context.getString(R.string.appodeal).equals(AdType))
        {
            Context.getString(R.string.wortise).equals(AdType);
        }
        this.dialog.dismiss();
    }
}
