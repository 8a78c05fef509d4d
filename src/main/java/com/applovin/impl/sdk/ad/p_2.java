package com.applovin.impl.sdk.ad;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.functions.Action;

/**
 * Merged app lambdas. Kind 7: the player stores its movie resume entry in the local database.
 * H: kind 10 a tapped entry of the home notifications dialog (HomeFragment2.onDialogItem).
 */
public final class p_2 implements Action, ads.CustomAdHelper.Listener {
    public final Object target;
    public final int kind;

    public p_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.mediaRepository.resumeDao.saveResume(player.resumeData);
                break;
            }
            default:
                throw new IllegalStateException("p_2 kind " + kind);
        }
    }

    @Override
    public void onDialogItem(items.DialogItem item, android.app.Dialog dialog) {
        if (kind == 10) {
            ((app.home.HomeFragment2) target).onDialogItem(item, dialog);
        }
    }
}
