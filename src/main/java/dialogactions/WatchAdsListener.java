package dialogactions;

import android.app.Dialog;
import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * "Watch an ad to unlock" in the player's unlock dialog. Kind 1: the player's rewarded ad is
 * shown when one is loaded (no ad network fills it here), then the dialog closes.
 */
public final class WatchAdsListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object dialog;

    public WatchAdsListener(int kind, Object target, Object dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.hideAdView();
                ((Dialog) dialog).dismiss();
                break;
            }
            default:
                throw new IllegalStateException("WatchAdsListener kind " + kind);
        }
    }
}
