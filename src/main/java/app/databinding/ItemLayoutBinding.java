/*
 * Declares the view fields of the grid item layout for subclasses that look up the views. The
 * constructor takes eighteen views and stores each one in the matching final field, keeping the
 * frameLayout argument as adFrame. ROOT_INDEX is 0 and is assigned once in the static initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norvofen.util.GridItemImageView;

public abstract class ItemLayoutBinding extends ViewDataBinding {
    /**
     * Assigned in the static block below. Being final, it is set exactly once, before any instance
     * exists.
     */
    public static final int ROOT_INDEX;

    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final GridItemImageView coverView;
    @NonNull

    public final LinearLayout footerLayout;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final GridItemImageView thumbnailView;

    @NonNull
    public final TextView genreText;

    @NonNull
    public final TextView likesText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView viewsText;
    @NonNull
    public final TextView yearText;

    @NonNull
    public final ImageView posterImage;

    static {
        ROOT_INDEX = 0;
    }

    /**
     * Parameters arrive in a different order from the field declarations. thumbnailView and
     * coverView share the type GridItemImageView, and many parameters are TextViews, so a swapped
     * argument still compiles. Callers must follow this exact order.
     */
    public ItemLayoutBinding(Object bindingComponent, View view, TextView titleText, LinearLayout infoLayout, ImageView posterImage, TextView subtitleText, Button actionButton, RelativeLayout overlayLayout, LinearLayout footerLayout, GridItemImageView thumbnailView, LinearLayout bottomLayout, TextView durationText, GridItemImageView coverView, TextView ratingText, TextView yearText, TextView genreText, FrameLayout frameLayout, TextView viewsText, TextView likesText, TextView timeText) {
        // Registers no local observable fields at this level.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.posterImage = posterImage;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.overlayLayout = overlayLayout;
        this.footerLayout = footerLayout;
        this.thumbnailView = thumbnailView;
        this.bottomLayout = bottomLayout;
        this.durationText = durationText;
        this.coverView = coverView;
        this.ratingText = ratingText;
        this.yearText = yearText;
        this.genreText = genreText;
        // Exposes the frameLayout parameter as adFrame.
        this.adFrame = frameLayout;
        this.viewsText = viewsText;
        this.likesText = likesText;
        this.timeText = timeText;
    }
}
