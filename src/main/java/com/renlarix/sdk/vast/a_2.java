package com.renlarix.sdk.vast;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.functions.Action;

/**
 * App lambda: the player stores its episode resume entry in the local database.
 */
public final class a_2 implements Action {
    public final EasyPlexMainPlayer player;

    public a_2(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.mediaRepository.resumeDao.saveResume(player.resumeData);
    }
}
