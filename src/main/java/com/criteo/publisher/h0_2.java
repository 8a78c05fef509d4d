package com.criteo.publisher;

import app.playback3.EpisodeAdapter;
import io.reactivex.functions.Action;

/**
 * Merged action, picked by kind: 8 stores the watch history entry a latest-episodes card
 * (EpisodeAdapter) has just built.
 */
public final class h0_2 implements Action {

    public final Object target;
    public final int kind;

    public h0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            EpisodeAdapter adapter = ((EpisodeAdapter.EpisodeViewHolder) target).adapter;
            adapter.repository.addToHistory(adapter.history);
        }
    }
}
