/*
 * Routes a view click by a mode fixed at construction: mode 0 confirms and closes a track
 * selection dialog, and any other mode forwards the click to a static method of an ad adapter
 * class.
 */
package app.player.ui;

import android.view.View;

public final class ClickRouter implements View.OnClickListener {
    public final int type;
    public final Object owner;

    public ClickRouter(Object owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        var currentOwner = this.owner;
        switch (type) {
            case 0:
                var owner = (TrackSelectionDialog) currentOwner;
                // Passes -1, which is DialogInterface.BUTTON_POSITIVE, and calls the listener
                // before the dialog is dismissed.
                owner.onClickListener.onClick(owner.getDialog(), -1);
                owner.dismiss();
                return;
            default:
                var rewardedVideo = (com.appodeal.ads.adapters.iab.unified.f_2) currentOwner;
                com.appodeal.ads.adapters.iab.unified.f_2.b(rewardedVideo, view);
                return;
        }
    }
}
