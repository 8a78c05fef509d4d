/*
 * Looks up the views of a movie card once with findViewById and exposes them as final fields. Five
 * of the views are exposed under two names, so both kinds of caller reach the same view objects.
 * inflate builds the layout and wraps it. setViewModel only stores the view model, because
 * executeBindings binds nothing and setVariable accepts no variable. No dirty state is kept, so
 * hasPendingBindings always answers false.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norvofen.R;
import com.norvofen.util.GridItemImageView;

import app.paging2.PlayerViewModel2;

/**
 * Binding of item_movie, a title card of the movie rows (app.playback3 MovieGridAdapter,
 * MovieListAdapter, MediaAdapter). The two adapter families read the same views under two sets of
 * names (rootLayout/card, posterImage/poster, titleText/title, badgeView/badge, yearText/year).
 */
public class MovieItemBinding extends ViewDataBinding {

    @NonNull public final CardView rootLayout;
    @NonNull public final GridItemImageView posterImage;
    @NonNull public final TextView titleText;
    @NonNull public final TextView captionText;
    @NonNull public final TextView badgeView;
    @NonNull public final TextView labelView;
    @NonNull public final TextView yearText;
    @NonNull public final View newIndicator;
    @NonNull public final TextView date;

    @NonNull public final CardView card;
    @NonNull public final GridItemImageView poster;
    @NonNull public final TextView title;
    @NonNull public final TextView badge;
    @NonNull public final TextView year;

    @Nullable public PlayerViewModel2 viewModel;

    /**
     * The component parameter is a plain Object, and inflate always passes null for it.
     * findViewById yields null for any id that item_movie lacks, so each field is only as present
     * as its view in the layout.
     */
    public MovieItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        rootLayout = root.findViewById(R.id.rootLayout);
        posterImage = root.findViewById(R.id.item_movie_poster);
        titleText = root.findViewById(R.id.item_movie_title);
        captionText = root.findViewById(R.id.item_movie_caption);
        badgeView = root.findViewById(R.id.item_movie_badge);
        labelView = root.findViewById(R.id.item_movie_label);
        yearText = root.findViewById(R.id.item_movie_year);
        newIndicator = root.findViewById(R.id.item_movie_new);
        date = root.findViewById(R.id.item_movie_date);
        // Each alias points at the same object as its field above, so a change made through either
        // name shows under both. The aliases must be assigned after the lookups, or they would
        // copy null.
        card = rootLayout;
        poster = posterImage;
        title = titleText;
        badge = badgeView;
        year = yearText;
        setRootTag(root);
    }

    @NonNull
    public static MovieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to LayoutInflater. When it is true, the inflated view is
        // attached to parent and parent is returned, so the binding's root becomes the parent
        // itself.
        return new MovieItemBinding(null, inflater.inflate(R.layout.item_movie, parent, attachToParent));
    }

    public void setViewModel(@Nullable PlayerViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; with no dirty flags and an empty executeBindings, that rebind
        // changes nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
