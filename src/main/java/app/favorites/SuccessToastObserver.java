/*
 * Shows a short "Success" toast on the adapter's context when the remote favorites call emits,
 * whatever the response holds; errors and completion show nothing.
 */
package app.favorites;

import android.widget.Toast;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

import app.responses.ErrorResponse;

public final class SuccessToastObserver implements Observer {

    public final FavoritesAdapter.FavoriteViewHolder holder;

    public SuccessToastObserver(FavoritesAdapter.FavoriteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // The cast fails with ClassCastException if the stream emits anything other than
        // ErrorResponse.
        ErrorResponse response = (ErrorResponse) o;
        Toast.makeText(holder.adapter.context, "Success", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
