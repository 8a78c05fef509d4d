/*
 * Receives one Media item from an RxJava stream and opens SerieDetailsActivity for it under the
 * "movie" extra, the same key the anime opener uses. Completion, subscription and errors are
 * ignored, so a failed lookup opens nothing.
 */
package app.playback2;

import android.content.Intent;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

public final class SerieDetailsOpener implements Observer {
    public SerieDetailsOpener(DetailsFragment.DetailsHolder detailsHolder) {
        this.detailsHolder = detailsHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Each emitted item opens a new screen, so a stream that emits twice starts the activity
        // twice.
        Media media = (Media) obj;
        DetailsFragment.DetailsHolder detailsHolder = this.detailsHolder;
        Intent intent = new Intent(detailsHolder.fragment.context, (Class<?>) SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        detailsHolder.fragment.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    public final DetailsFragment.DetailsHolder detailsHolder;
}
