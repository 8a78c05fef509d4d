/*
 * Opens SerieDetailsActivity with the Media emitted by an Rx stream, using the episode list
 * handler's fragment context. Errors and completion do nothing, so a failed fetch opens no screen.
 */
package app.playback3;

import android.content.Intent;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SerieDetailsObserver implements Observer
{
    public final EpisodeListFragment.EpisodeListHandler owner;

    public SerieDetailsObserver(EpisodeListFragment.EpisodeListHandler episodeListHandler)
    {
        this.owner = episodeListHandler;
    }

    @Override
    public void onComplete()
    {

    }

    @Override
    public void onError(@NotNull Throwable e)
    {
    }

    @Override
    public void onNext(@NotNull Object o)
    {
        // The emitted item must be a Media, otherwise the cast throws; it travels to the activity
        // under the movie key.
        final Media movie = (Media)o;
        Intent intent = new Intent(owner.fragment.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        owner.fragment.context.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable)
    {

    }

}
