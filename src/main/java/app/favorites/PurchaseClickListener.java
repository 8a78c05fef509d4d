/*
 * Handles a click in a dialog opened for a Media item, either sending it to the remote favorites
 * list or saving it locally, and closes the dialog right away in both cases without waiting for
 * the result.
 */
package app.favorites;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import io.reactivex.Completable;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public final class PurchaseClickListener implements View.OnClickListener {

    public final FavoritesAdapter.FavoriteViewHolder holder;
    public final Media media;
    public final Dialog dialog;

    public PurchaseClickListener(FavoritesAdapter.FavoriteViewHolder holder, Media media, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        FavoritesAdapter.FavoriteViewHolder holder = this.holder;
        FavoritesAdapter adapter = holder.adapter;
        // The remote path needs purchase mode 1 and a non-null access token; otherwise the item is
        // saved through SaveMediaAction on the io scheduler and its disposable joins the
        // adapter's.
        if (adapter.userManager.getSettings().getPurchaseMode() == 1 && adapter.purchaseManager.getAuthInfo().getAccessToken() != null) {
            androidx.fragment.app.f0_2.d(adapter.viewModel.apiService.addFavorite(media.getId()).subscribeOn(Schedulers.io()))
                    .subscribe(new SuccessToastObserver(holder));
            dialog.dismiss();
            // Runs 300 ms later on the main thread, after the dialog is gone.
            new Handler(Looper.getMainLooper()).postDelayed(new com.appodeal.ads.adapters.iab.unified.n_2(holder, 4), 300L);
        } else {
            Disposable disposable = Completable.fromAction(new SaveMediaAction(holder, media)).subscribeOn(Schedulers.io()).subscribe();
            adapter.disposables.add(disposable);
            dialog.dismiss();
        }
    }
}
