package com.norvofen.ui.streaming;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.functions.Action;

/**
 * App lambda: the player stores the watch history entry it has just built.
 */
public final class StreamingHistoryTask implements Action {
    public final Object target;

    public StreamingHistoryTask(Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
        player.mediaRepository.addToHistory(player.historyEntry);
    }
}
