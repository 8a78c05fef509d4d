package app.details;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.norvofen.data.model.credits.Cast;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

/**
 * Observer of MovieDetailViewModel.castsMutableLiveData. Kind 0: the casts fetched from the
 * external API fill the cast row of the movie details screen.
 */
public final class CastObserver implements Observer<Object> {

    public final KeyEvent.Callback target;
    public final int kind;

    public CastObserver(KeyEvent.Callback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            MovieDetailsActivity activity = (MovieDetailsActivity) target;
            activity.castAdapter.setCasts((List<Cast>) value);
            activity.binding.castRecyclerView.setAdapter(activity.castAdapter);
        }
    }
}
