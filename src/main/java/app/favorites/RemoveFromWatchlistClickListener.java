/*
 * Confirm step for removing a media item from history. It sends the remove request with the item's
 * id through the adapter's API service on the io scheduler and dismisses the dialog at once,
 * without waiting for a response. A follow-up runnable is posted to the main looper 300 ms later.
 */
package app.favorites;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import repository.KPresenterDeps;
import io.reactivex.schedulers.Schedulers;

public final class RemoveFromWatchlistClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Media media;
    public final RemoveFromHistoryClickListener listener;

    public RemoveFromWatchlistClickListener(RemoveFromHistoryClickListener removeFromHistoryClickListener, Media media, Dialog dialog) {
        this.listener = removeFromHistoryClickListener;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RemoveFromHistoryClickListener removeFromHistoryClickListener = this.listener;
        KPresenterDeps deps = removeFromHistoryClickListener.owner.repository;
        String id = this.media.getId();
        // The request is subscribed immediately; the toast in RemoveFromWatchlistObserver appears
        // only if the call emits a result.
        androidx.fragment.app.f0_2.d(deps.apiService.removeFromHistory(id).subscribeOn(Schedulers.io())).subscribe(new RemoveFromWatchlistObserver(removeFromHistoryClickListener));
        this.dialog.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(new com.amazon.device.ads.i0_2(removeFromHistoryClickListener, 3), 300L);
    }
}
