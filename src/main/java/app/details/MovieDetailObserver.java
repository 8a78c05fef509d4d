package app.details;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

/**
 * Observer of MovieDetailViewModel.movieDetailMutableLiveData. Kind 0: the full movie the binder
 * asked for becomes the screen's media, and the rating button gets its listener.
 */
public final class MovieDetailObserver implements Observer<Object> {

    public final KeyEvent.Callback target;
    public final int kind;

    public MovieDetailObserver(KeyEvent.Callback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            Media media = (Media) value;
            MovieDetailsActivity activity = (MovieDetailsActivity) target;
            activity.media = media;
            activity.binding.reviewButton.setOnClickListener(new ReviewDialogListener(activity, media));
        }
    }
}
