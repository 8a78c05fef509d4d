package com.criteo.publisher;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.functions.Action;

/**
 * Merged app lambdas. Kind 2: the player stores the watch history entry it has just built.
 * H: kind 3 deletes the stored notifications (home notifications button, long press).
 */
public final class s0_2 implements Action {
    public final Object target;
    public final int kind;

    public s0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.mediaRepository.addToHistory(player.historyEntry);
                break;
            }
            case 3:
                ((app.home.HomeFragment2) target).appRepository.notificationDao.deleteAll();
                break;
            default:
                throw new IllegalStateException("s0_2 kind " + kind);
        }
    }
}
