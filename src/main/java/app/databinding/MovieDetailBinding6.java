/*
 * Concrete item binding over ItemLayoutBinding that forwards eighteen views to its parent and
 * binds no data. Its dirty flag is 1 after invalidateAll and 0 after executeBindings, which
 * updates no view. onFieldChange declines every change, and setVariable accepts any id without
 * storing the value or scheduling a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvofen.R;
import com.norvofen.util.GridItemImageView;

public final class MovieDetailBinding6 extends ItemLayoutBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        // Maps the eighteen view ids to binding-array slots 1 to 18 in mapBindings format. The
        // constructor here receives the views already resolved.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.item_movie_image, 1);
        sViewIds.put(R.id.custom_ad_featured, 2);
        sViewIds.put(R.id.selected_genre, 3);
        sViewIds.put(R.id.miniPoster, 4);
        sViewIds.put(R.id.view_islive, 5);
        sViewIds.put(R.id.btn_premuim, 6);
        sViewIds.put(R.id.movietitle, 7);
        sViewIds.put(R.id.qualities, 8);
        sViewIds.put(R.id.featuted_main_info, 9);
        sViewIds.put(R.id.view_movie_rating, 10);
        sViewIds.put(R.id.textMovieRelease, 11);
        sViewIds.put(R.id.mgenres, 12);
        sViewIds.put(R.id.movie_premuim, 13);
        sViewIds.put(R.id.PlayButtonIconLinear, 14);
        sViewIds.put(R.id.PlayButtonIcon, 15);
        sViewIds.put(R.id.linearAddFavorite, 16);
        sViewIds.put(R.id.addToFavorite, 17);
        sViewIds.put(R.id.addToFavoriteText, 18);
    }

    /**
     * Arguments go to the superclass in exactly the order received, so the caller decides which
     * view lands where. Parameter types, not names, must match each widget: for example,
     * addToFavorite is a TextView and addToFavoriteText a LinearLayout.
     */
    public MovieDetailBinding6(Object bindingComponent, View root, TextView addToFavorite, LinearLayout addToFavoriteText, ImageView PlayButtonIcon, TextView PlayButtonIconLinear, Button mgenres, RelativeLayout btnPremuim, LinearLayout customAdFeatured, GridItemImageView featutedMainInfo, LinearLayout linearAddFavorite, TextView miniPoster, GridItemImageView movieImage, TextView moviePremuim, TextView movietitle, TextView qualities, FrameLayout selectedGenre, TextView textMovieRelease, TextView viewIslive, TextView viewMovieRating) {
        super(bindingComponent, root, addToFavorite, addToFavoriteText, PlayButtonIcon, PlayButtonIconLinear, mgenres, btnPremuim, customAdFeatured, featutedMainInfo, linearAddFavorite, miniPoster, movieImage, moviePremuim, movietitle, qualities, selectedGenre, textMovieRelease, viewIslive, viewMovieRating);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
