package androidx.activity;

import android.view.View;

import com.norvofen.ui.moviedetails.MovieDetailsActivity;

/**
 * App lambda, run on the main looper once a details page is bound. Kind 2 (the movie binder,
 * ObserverDispatcher2): the loading spinner of the movie details screen goes away.
 */
public final class e_2 implements Runnable {

    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            MovieDetailsActivity activity = (MovieDetailsActivity) target;
            activity.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
