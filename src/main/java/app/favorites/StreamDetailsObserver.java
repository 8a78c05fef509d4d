/*
 * Final step of the stream info action: the details request emits a Media, and each emission
 * starts StreamingetailsActivity from the adapter's context with that media in the "movie" extra.
 * Errors, completion and the subscription are ignored, so a failed request leaves the screen as it
 * was.
 */
package app.favorites;

import android.content.Intent;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class StreamDetailsObserver implements Observer {
    public final StreamAdapter.StreamViewHolder holder;

    public StreamDetailsObserver(StreamAdapter.StreamViewHolder streamViewHolder) {
        this.holder = streamViewHolder;
    }

    @Override // reactive.AnimeDetailsHelper
    public final void onComplete() {
    }

    @Override // reactive.AnimeDetailsHelper
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override // reactive.AnimeDetailsHelper
    public final void onNext(@NotNull Object result) {
        Media media = (Media) result;
        StreamAdapter.StreamViewHolder streamViewHolder = this.holder;
        // Runs on the main thread because StreamActionClickListener observes on
        // AndroidSchedulers.mainThread().
        Intent intent = new Intent(streamViewHolder.adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        streamViewHolder.adapter.context.startActivity(intent);
    }

    @Override // reactive.AnimeDetailsHelper
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
