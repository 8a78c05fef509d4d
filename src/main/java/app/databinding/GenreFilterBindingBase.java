package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * The browse genre pages (layout_genres): the genre drop-down with the chosen genre's name
 * (startButton: genreSpinner, selectedTitle), the sort drop-down with the chosen order (endButton:
 * sortSpinner, sortTitle), the placeholder shown until a genre is chosen (defaultLayout), the
 * results (resultsLayout: recyclerView), the empty text (emptyView), the back, action and sort
 * buttons.
 */
public abstract class GenreFilterBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout startButton;
    @NonNull
    public final LinearLayout endButton;
    @NonNull
    public final LinearLayout hiddenView;
    @NonNull
    public final SmartMaterialSpinner genreSpinner;
    @NonNull
    public final SmartMaterialSpinner sortSpinner;
    @NonNull
    public final TextView selectedTitle;
    @NonNull
    public final TextView sortTitle;
    @NonNull
    public final LinearLayout defaultLayout;
    @NonNull
    public final LinearLayout resultsLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final View backButton;
    @NonNull
    public final View actionButton;
    @NonNull
    public final View sortButton;

    /**
     * The views in the order the layout's binding (GenreFilterBinding) passes them: the empty text,
     * the genre drop-down, the sort drop-down, the grid, the chosen genre's and the chosen order's
     * labels. The placeholder, the results frame and the back, action and sort buttons are found by
     * id (default_layout, results_layout, back_button, action_button, sort_button).
     */
    public GenreFilterBindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout,
                                  LinearLayout startButton, LinearLayout endButton, LinearLayout hiddenView,
                                  TextView emptyView, SmartMaterialSpinner genreSpinner,
                                  SmartMaterialSpinner sortSpinner, RecyclerView recyclerView,
                                  TextView selectedTitle, TextView sortTitle) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.startButton = startButton;
        this.endButton = endButton;
        this.hiddenView = hiddenView;
        this.emptyView = emptyView;
        this.genreSpinner = genreSpinner;
        this.sortSpinner = sortSpinner;
        this.recyclerView = recyclerView;
        this.selectedTitle = selectedTitle;
        this.sortTitle = sortTitle;
        this.defaultLayout = root.findViewById(com.norvofen.R.id.default_layout);
        this.resultsLayout = root.findViewById(com.norvofen.R.id.results_layout);
        this.backButton = root.findViewById(com.norvofen.R.id.back_button);
        this.actionButton = root.findViewById(com.norvofen.R.id.action_button);
        this.sortButton = root.findViewById(com.norvofen.R.id.sort_button);
    }
}
