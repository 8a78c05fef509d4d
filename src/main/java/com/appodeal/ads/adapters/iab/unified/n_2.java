package com.appodeal.ads.adapters.iab.unified;

import app.favorites.FavoritesAdapter;

/**
 * Merged runnable, picked by kind: 4 redraws the list of a favourite card after its dialog closed
 * (PurchaseClickListener posts it 300 ms later).
 */
public final class n_2 implements Runnable {
    public final Object target;
    public final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((FavoritesAdapter.FavoriteViewHolder) target).adapter.notifyDataSetChanged();
                break;
            default:
                throw new IllegalStateException("n_2 kind " + kind);
        }
    }
}
