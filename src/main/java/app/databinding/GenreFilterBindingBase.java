package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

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
    public final TextView noResults;
    @NonNull
    public final SmartMaterialSpinner planetsSpinner;
    @NonNull
    public final SmartMaterialSpinner sortSpinner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectedGenre;
    @NonNull
    public final TextView selectedGenreLeft;

    public GenreFilterBindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout, LinearLayout startButton, LinearLayout endButton, LinearLayout hiddenView, TextView noResults, SmartMaterialSpinner planetsSpinner, SmartMaterialSpinner sortSpinner, RecyclerView recyclerView, TextView selectedGenre, TextView selectedGenreLeft) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.startButton = startButton;
        this.endButton = endButton;
        this.hiddenView = hiddenView;
        this.noResults = noResults;
        this.planetsSpinner = planetsSpinner;
        this.sortSpinner = sortSpinner;
        this.recyclerView = recyclerView;
        this.selectedGenre = selectedGenre;
        this.selectedGenreLeft = selectedGenreLeft;
    }
}
