/*
 * Holds the views of a list screen: a RecyclerView in a NestedScrollView, a SwipeRefreshLayout, a
 * progress bar, empty-state views, a genre selector with a SmartMaterialSpinner and the selected
 * genre text, and a horizontal tab strip. The constructor stores thirteen views, and genrePrompt
 * is the only field it leaves out. No observable slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class MoviesListBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout genreSelector;
    @NonNull
    public final LinearLayout noMoviesFound;
    @NonNull
    public final TextView noResultsView;
    @NonNull
    public final SmartMaterialSpinner planetsSpinner;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView selectedGenreText;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final LinearLayout tabsLayout;
    @NonNull
    public final HorizontalScrollView tabsScrollView;
    @NonNull
    public final TextView textViewSelectAnotherGenre;
    /** The "pick a genre" prompt, hidden once a genre is picked (set by the layout's binding). */
    public View genrePrompt;

    /**
     * The parameter selectedGenre is stored in the field selectedGenreText, so code using the
     * binding knows it only by the field's name.
     */
    public MoviesListBindingBase(Object bindingComponent, View root, ConstraintLayout constraintLayout, LinearLayout genreSelector, LinearLayout noMoviesFound, TextView noResultsView, SmartMaterialSpinner planetsSpinner, ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView scrollView, TextView selectedGenre, SwipeRefreshLayout swipeContainer, LinearLayout tabsLayout, HorizontalScrollView tabsScrollView, TextView textViewSelectAnotherGenre) {
        // Count 0 reserves no slots. Since genrePrompt is non-final and unassigned here, it is
        // null right after construction, and using it before it is set throws a
        // NullPointerException.
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
        this.genreSelector = genreSelector;
        this.noMoviesFound = noMoviesFound;
        this.noResultsView = noResultsView;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.selectedGenreText = selectedGenre;
        this.swipeContainer = swipeContainer;
        this.tabsLayout = tabsLayout;
        this.tabsScrollView = tabsScrollView;
        this.textViewSelectAnotherGenre = textViewSelectAnotherGenre;
    }
}
