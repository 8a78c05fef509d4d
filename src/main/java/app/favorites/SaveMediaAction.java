/*
 * Wraps repository.saveMedia for one Media as an Action, so PurchaseClickListener can run the save
 * on a background scheduler through Completable.fromAction.
 */
package app.favorites;

import com.norvofen.data.local.entity.Media;

import io.reactivex.functions.Action;

public final class SaveMediaAction implements Action {

    public final FavoritesAdapter.FavoriteViewHolder holder;
    public final Media media;

    public SaveMediaAction(FavoritesAdapter.FavoriteViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void run() {
        holder.adapter.repository.saveMedia(media);
    }
}
