/*
 * Holds the six views of a title row, found once by ID, with slot 0 as the root container. Nothing
 * is bound from data: no variables exist and no fields are observed, so adapters fill the poster
 * images and the watched badge directly through these fields. The passthrough constructor lets
 * inflate and the binding mapper build the object from an inflated root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvofen.R;

/**
 * A title row of the player's title lists (layout row_player_movies_list).
 */
public class RowPlayerMoviesListBinding extends ViewDataBinding {
    /**
     * Child IDs map to slots 1 to 5. posterImage and moviePoster are both ImageViews, so swapping
     * their entries here still compiles and runs but loads images into the wrong view.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    public static final int CLASS_INIT = 0;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CardView movieCard;
    @NonNull
    public final FrameLayout clickTarget;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ImageView moviePoster;
    @NonNull
    public final TextView watchedBadge;

    static {
        viewIdIndex.put(R.id.movie_card, 1);
        viewIdIndex.put(R.id.click_target, 2);
        viewIdIndex.put(R.id.poster_image, 3);
        viewIdIndex.put(R.id.movie_poster, 4);
        viewIdIndex.put(R.id.watched_badge, 5);
    }

    public RowPlayerMoviesListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array size of 6 covers the root slot plus the five indexed children.
        this(component, root, mapBindings(component, root, 6, null, viewIdIndex));
    }

    private RowPlayerMoviesListBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.container = (FrameLayout) views[0];
        this.movieCard = (CardView) views[1];
        this.clickTarget = (FrameLayout) views[2];
        this.posterImage = (ImageView) views[3];
        this.moviePoster = (ImageView) views[4];
        this.watchedBadge = (TextView) views[5];
        // Registers the binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
    }

    public static RowPlayerMoviesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_player_movies_list, parent, attachToParent, null);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
