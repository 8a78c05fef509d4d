/*
 * Handles a click with one of three actions, chosen by the integer kind given at construction;
 * subject and argument are read as different types for each action. Kind 0 builds a LiveData that
 * follows the fragment's selected genre and passes it, with the genre string, to the fragment.
 * Kind 1 fetches details for a featured item on the IO scheduler and feeds them to a
 * series-details observer. Any other kind opens a details screen for a Media item. The casts are
 * unchecked, so the constructor arguments must match the kind or onClick throws
 * ClassCastException.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Transformations;

import app.playback3.CheckoutHandler;
import app.playback3.SerieDetailsObserver2;
import io.reactivex.schedulers.Schedulers;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.featureds.Featured;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

public final class DetailsNavigationClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or any other value for the details-screen branch.
     */
    public final int kind;
    /**
     * The type depends on kind: HomeFragment2 for 0, CheckoutHandler.DetailsRouterCallback for 1,
     * and Media otherwise.
     */
    public final Object subject;
    /**
     * A String genre for 0, a Featured for 1, and otherwise a Context that must also be an
     * Activity.
     */
    public final Object argument;

    public DetailsNavigationClickListener(int kind, Object subject, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0 -> {
                HomeFragment2 fragment = (HomeFragment2) this.subject;
                String genre = (String) this.argument;
                // switchMap runs SelectedGenreMapper again each time fragment.selectedGenre emits,
                // so the returned LiveData follows the latest selection rather than holding one
                // fixed value.
                androidx.lifecycle.LiveData selectedGenreLiveData =
                        Transformations.switchMap(
                                fragment.selectedGenre,
                                new SelectedGenreMapper(fragment)
                        );
                fragment.showMoviesByGenre(genre, selectedGenreLiveData);
            }

            case 1 -> {
                CheckoutHandler.DetailsRouterCallback router = (CheckoutHandler.DetailsRouterCallback) this.subject;
                Featured featured = (Featured) this.argument;
                // The featured id is turned into a String for the repository lookup. subscribeOn
                // moves the request onto the IO thread pool before the wrapped stream reaches
                // SerieDetailsObserver2.
                androidx.fragment.app.f0_2.d(
                                router.handler.repository.getDetails(String.valueOf(featured.getId()))
                                        .subscribeOn(Schedulers.io()))
                        .subscribe(new SerieDetailsObserver2(router));
            }

            default -> {
                Media media = (Media) this.subject;
                Context context = (Context) this.argument;

                // Type strings must match exactly, so a type other than movie, anime or serie, or
                // a null type, opens nothing and leaves the current activity running. Each match
                // finishes the current Activity before it starts the new one.
                if ("movie".equals(media.getType())) {
                    ((Activity) context).finish();
                    Intent intent = new Intent(context, MovieDetailsActivity.class);
                    // Every branch stores the item under the same "movie" extra key, whichever
                    // details screen it opens.
                    intent.putExtra("movie", media);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if ("anime".equals(media.getType())) {
                    ((Activity) context).finish();
                    Intent intent2 = new Intent(context, AnimeDetailsActivity.class);
                    intent2.putExtra("movie", media);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                } else if ("serie".equals(media.getType())) {
                    ((Activity) context).finish();
                    Intent intent3 = new Intent(context, SerieDetailsActivity.class);
                    intent3.putExtra("movie", media);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent3);
                }
            }
        }
    }
}
