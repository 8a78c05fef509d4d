/*
 * Abstract binding for a player control overlay. It holds final references to the overlay's
 * widgets (buttons, seek bar, text labels, two loading indicators, nine row layouts and nested
 * frames) plus a mutable PlayerHost view model. Passing 25 to ViewDataBinding reserves 25 local
 * observable field slots for a concrete subclass to register through updateRegistration. The
 * subclass supplies setViewModel. The viewModel field itself is public and not final, so it can
 * also be assigned directly, which schedules no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norvofen.ui.player.views.PlayStateImageButton;
import com.norvofen.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

import player.PlayerHost;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat autoPlaySwitch;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageButton castButton;
    @NonNull
    public final TextView castText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout centerLayout;
    @NonNull
    public final ConstraintLayout controlsRoot;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    public final ImageButton forwardButton;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final ImageView nextIcon;
    @NonNull
    public final TextView nextText;
    @NonNull
    public final LinearLayout leftLayout;
    /**
     * TubiLoadingView and the ProgressBar below are separate loading indicators, and each needs
     * its own visibility handling.
     */
    @NonNull
    public final TubiLoadingView loadingView;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final PlayStateImageButton playStateButton;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final TextView previousText;
    /**
     * Neither final nor marked non-null: it stays null until assigned, so any code that reads it
     * must handle null.
     */
    public PlayerHost viewModel;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final LinearLayout row1Layout;
    @NonNull
    public final LinearLayout row2Layout;
    @NonNull
    public final LinearLayout row3Layout;
    @NonNull
    public final LinearLayout row4Layout;
    @NonNull
    public final LinearLayout row5Layout;
    @NonNull
    public final LinearLayout row6Layout;
    @NonNull
    public final LinearLayout row7Layout;
    @NonNull
    public final LinearLayout row8Layout;
    @NonNull
    public final LinearLayout row9Layout;
    @NonNull
    public final ImageView qualityIcon;
    @NonNull
    public final ImageButton rewindButton;
    @NonNull
    public final TextView rewindText;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final SubstitleImageButton subtitleButton;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;

    /**
     * Parameters arrive in a different order from the field declarations, starting with the
     * auto-play switch, root layout, poster, thumbnail and frames. Each one is assigned to its
     * field by name, so callers must follow this parameter order, not the field order. Two
     * arguments of the same type swapped, such as two TextViews, compile without error and attach
     * the wrong views.
     */
    public PlayerControlsBinding(Object _bindingComponent, View _root, SwitchCompat autoPlaySwitch2, ConstraintLayout controlsRoot2, ImageView posterImage2, ImageView thumbImage2, FrameLayout topFrame2, FrameLayout bottomFrame2, ImageButton rewindButton2, ProgressBar loadingProgress2, TextView titleText2, Button retryButton2, LinearLayout leftLayout2, LinearLayout centerLayout2, LinearLayout rightLayout2, LinearLayout bottomLayout2, TextView timeText2, LinearLayout row1Layout2, LinearLayout row2Layout2, LinearLayout row3Layout2, LinearLayout row4Layout2, LinearLayout row5Layout2, LinearLayout row6Layout2, LinearLayout row7Layout2, LinearLayout row8Layout2, LinearLayout row9Layout2, LinearLayout extraLayout2, ImageView qualityIcon2, ImageButton castButton2, TextView castText2, ImageButton shareButton2, TextView shareText2, ImageButton favoriteButton2, TubiLoadingView loadingView2, PlayStateImageButton playStateButton2, TextView durationText2, ImageButton nextButton2, ImageView nextIcon2, TextView nextText2, SeekBar seekBar2, ImageButton previousButton2, TextView previousText2, TextView speedText2, TextView rewindText2, ImageButton forwardButton2, ImageButton closeButton2, SubstitleImageButton subtitleButton2, TextView errorText2) {
        // Any index a subclass passes to updateRegistration must stay below this count of 25,
        // since the base class sizes its listener array from it.
        super(_bindingComponent, _root, 25);
        this.autoPlaySwitch = autoPlaySwitch2;
        this.controlsRoot = controlsRoot2;
        this.posterImage = posterImage2;
        this.thumbImage = thumbImage2;
        this.topFrame = topFrame2;
        this.bottomFrame = bottomFrame2;
        this.rewindButton = rewindButton2;
        this.loadingProgress = loadingProgress2;
        this.titleText = titleText2;
        this.retryButton = retryButton2;
        this.leftLayout = leftLayout2;
        this.centerLayout = centerLayout2;
        this.rightLayout = rightLayout2;
        this.bottomLayout = bottomLayout2;
        this.timeText = timeText2;
        // The nine row containers are separate fields rather than an array, so a new row needs its
        // own field, parameter and assignment.
        this.row1Layout = row1Layout2;
        this.row2Layout = row2Layout2;
        this.row3Layout = row3Layout2;
        this.row4Layout = row4Layout2;
        this.row5Layout = row5Layout2;
        this.row6Layout = row6Layout2;
        this.row7Layout = row7Layout2;
        this.row8Layout = row8Layout2;
        this.row9Layout = row9Layout2;
        this.extraLayout = extraLayout2;
        this.qualityIcon = qualityIcon2;
        this.castButton = castButton2;
        this.castText = castText2;
        this.shareButton = shareButton2;
        this.shareText = shareText2;
        this.favoriteButton = favoriteButton2;
        this.loadingView = loadingView2;
        this.playStateButton = playStateButton2;
        this.durationText = durationText2;
        this.nextButton = nextButton2;
        this.nextIcon = nextIcon2;
        this.nextText = nextText2;
        this.seekBar = seekBar2;
        this.previousButton = previousButton2;
        this.previousText = previousText2;
        this.speedText = speedText2;
        this.rewindText = rewindText2;
        this.forwardButton = forwardButton2;
        this.closeButton = closeButton2;
        this.subtitleButton = subtitleButton2;
        this.errorText = errorText2;
    }

    /**
     * Abstract; the concrete subclass decides how the PlayerHost is stored and observed. The
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable PlayerHost viewModel2);
}
