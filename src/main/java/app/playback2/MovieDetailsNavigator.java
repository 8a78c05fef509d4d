/*
 * RxJava observer that opens MovieDetailsActivity for each Media it receives. It puts the Media in
 * the "movie" extra and starts the activity from the holder's fragment context. The subscribe,
 * error and completion callbacks do nothing.
 */
package app.playback2;

import android.content.Intent;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class MovieDetailsNavigator implements Observer {

    public final DetailsFragment.DetailsHolder owner;

    public MovieDetailsNavigator(DetailsFragment.DetailsHolder owner){
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each emission must be a Media, or the cast throws ClassCastException. Putting it into
        // the Intent requires Media to be Parcelable or Serializable.
        Media movie = (Media) o;
        Intent intent = new Intent(owner.fragment.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        owner.fragment.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
