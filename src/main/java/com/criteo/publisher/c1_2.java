package com.criteo.publisher;

import app.playback3.CheckoutHandler;
import io.reactivex.functions.Action;

/**
 * Merged action (one kind): the featured row's "my list" button removes the slide's title from the
 * local list (the animes table), run in the background by StreamingClickListener2.
 */
public final class c1_2 implements Action {
    public final CheckoutHandler.DetailsRouterCallback target;

    public c1_2(CheckoutHandler.DetailsRouterCallback target) {
        this.target = target;
    }

    @Override
    public void run() {
        CheckoutHandler handler = target.handler;
        handler.repository.animesDao.delete(handler.animes);
    }
}
