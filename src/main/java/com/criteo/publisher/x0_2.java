package com.criteo.publisher;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.functions.Action;

/**
 * App lambda: the player stores the watch history entry it has just built.
 */
public final class x0_2 implements Action, io.reactivex.functions.Consumer<Throwable> {
    public final Object target;

    public x0_2(Object target) {
        this.target = target;
    }

    /**
     * D2: the error handler of the anime details requests (target: the AnimeViewModel, which
     * handles its own errors as a Consumer of Throwable).
     */
    @Override
    @SuppressWarnings("unchecked")
    public void accept(Throwable error) throws Exception {
        ((io.reactivex.functions.Consumer<Throwable>) target).accept(error);
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
        player.mediaRepository.addToHistory(player.historyEntry);
    }
}
