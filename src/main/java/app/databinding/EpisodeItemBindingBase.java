/*
 * Abstract base that stores the seven views of an episode row exactly as a subclass passes them:
 * layout, image, number, overview, title, resume bar and time left. It observes no fields and
 * binds no variables itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EpisodeItemBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout episodeLayout;
    @NonNull
    public final ImageView episodeImage;
    @NonNull
    public final TextView episodeNumber;
    @NonNull
    public final TextView episodeOverview;
    @NonNull
    public final TextView episodeTitle;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final TextView timeRemaining;

    /**
     * Arguments are stored without any lookup or check. Number, overview, title and time left are
     * all TextViews, so swapping two of them in a subclass still compiles but shows text in the
     * wrong place.
     */
    public EpisodeItemBindingBase(Object bindingComponent, View root, RelativeLayout episodeLayout, ImageView episodeImage, TextView episodeNumber, TextView episodeOverview, TextView episodeTitle, ProgressBar resumeProgressBar, TextView timeRemaining) {
        super(bindingComponent, root, 0);
        this.episodeLayout = episodeLayout;
        this.episodeImage = episodeImage;
        this.episodeNumber = episodeNumber;
        this.episodeOverview = episodeOverview;
        this.episodeTitle = episodeTitle;
        this.resumeProgressBar = resumeProgressBar;
        this.timeRemaining = timeRemaining;
    }
}
