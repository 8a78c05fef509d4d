/*
 * Casts each emitted HomeContent and tests whether its comment list is empty, taking no action in
 * either case. Completion, subscription and errors are ignored.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;

import app.home2.HomeContent;

import org.jetbrains.annotations.NotNull;

public final class EmptyReviewObserver implements io.reactivex.Observer {

    @SuppressLint("NotifyDataSetChanged")
    @Override // pq.j_2
    public final void onNext(@NotNull Object obj) {
        // The cast throws ClassCastException if the emission is not a HomeContent.
        if (((HomeContent) obj).getComments().isEmpty()) {
        }
    }

    @Override // pq.j_2
    public final void onComplete() {
    }

    @Override // pq.j_2
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override // pq.j_2
    public final void onError(@NotNull Throwable th) {
    }
}
