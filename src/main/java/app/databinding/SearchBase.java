/*
 * Base binding for the search screen. It keeps every view it is given as a final field and adds
 * one nullable SearchViewModel2. A concrete subclass must supply setViewModel, which stores the
 * model and drives any bound expressions. Screens use the view fields directly to switch between
 * the placeholder, suggestions, results and no-results layouts and to attach adapters to the four
 * lists.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.paging2.SearchViewModel2;

public abstract class SearchBase extends ViewDataBinding {
    @NonNull
    public final ImageButton clearSearch;
    @NonNull
    public final ImageButton boundButton;
    @NonNull
    public final FrameLayout closeButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final LinearLayout genresLayout;
    @NonNull
    public final LinearLayout searchPlaceholder;
    @NonNull
    public final LinearLayout suggestionsLayout;
    @NonNull
    public final LinearLayout noResults;
    @NonNull
    public final LinearLayout boundLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView suggestionsRecyclerView;
    @NonNull
    public final RecyclerView genresRecyclerView;
    @NonNull
    public final RecyclerView searchResultsRecyclerView;
    @NonNull
    public final RecyclerView mediaRecyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView mediaListTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * This is the only mutable member. It stays null until setViewModel runs, so code that reads
     * it before binding must handle null.
     */
    @Nullable
    public SearchViewModel2 viewModel;

    public SearchBase(Object bindingComponent, View root, ImageButton clearSearch, ImageButton boundButton, FrameLayout closeButton, EditText searchInput, LinearLayout genresLayout, LinearLayout searchPlaceholder, LinearLayout suggestionsLayout, LinearLayout noResults, LinearLayout boundLayout, ProgressBar progressBar, RecyclerView suggestionsRecyclerView, RecyclerView genresRecyclerView, RecyclerView searchResultsRecyclerView, RecyclerView mediaRecyclerView, NestedScrollView scrollView, TextView mediaListTitle, Toolbar toolbar) {
        // The count of 1 reserves one observable local field for the subclass to watch. This is
        // most likely the view model, since every view field is final.
        super(bindingComponent, root, 1);
        this.clearSearch = clearSearch;
        this.boundButton = boundButton;
        this.closeButton = closeButton;
        this.searchInput = searchInput;
        this.genresLayout = genresLayout;
        this.searchPlaceholder = searchPlaceholder;
        this.suggestionsLayout = suggestionsLayout;
        this.noResults = noResults;
        this.boundLayout = boundLayout;
        this.progressBar = progressBar;
        this.suggestionsRecyclerView = suggestionsRecyclerView;
        this.genresRecyclerView = genresRecyclerView;
        this.searchResultsRecyclerView = searchResultsRecyclerView;
        this.mediaRecyclerView = mediaRecyclerView;
        this.scrollView = scrollView;
        this.mediaListTitle = mediaListTitle;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses implement this to store the model in viewModel and request a rebind. Passing null
     * is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable SearchViewModel2 viewModel);
}
