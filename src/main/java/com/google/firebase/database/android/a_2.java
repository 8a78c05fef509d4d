package com.google.firebase.database.android;

import app.playback3.CheckoutHandler;
import io.reactivex.functions.Action;

/**
 * Merged action, picked by kind: 6 the featured row's "my list" button adds the slide's title to
 * the local list (the animes table), run in the background by StreamingClickListener2.
 */
public final class a_2 implements Action {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                CheckoutHandler handler = ((CheckoutHandler.DetailsRouterCallback) target).handler;
                handler.repository.animesDao.save(handler.animes);
                break;
            }
            default:
                throw new IllegalStateException("a_2 kind " + kind);
        }
    }
}
