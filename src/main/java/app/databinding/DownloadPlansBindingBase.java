/*
 * Abstract binding base for the plans screen, holding the app bar, the root and content layouts, a
 * title, the list rvProfiles with its empty view and a FrameLayout for plans. The toolbar is kept
 * as a nested ToolbarBindingBase rather than a single view, so its children are reached through
 * toolbarBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.norvofen.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import viewmodel.DetailViewModel;

public abstract class DownloadPlansBindingBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout emptyViewDownloadList;
    @NonNull
    public final EmptyRecyclerView rvProfiles;
    @NonNull
    public final ToolbarBindingBase toolbarBinding;
    @NonNull
    public final FrameLayout viewPlans;
    @Nullable
    public DetailViewModel viewModel;

    public DownloadPlansBindingBase(Object bindingComponent, View root, AppBarLayout appBarLayout, LinearLayout contentLayout, ConstraintLayout rootLayout, TextView titleText, LinearLayout emptyViewDownloadList, EmptyRecyclerView rvProfiles, ToolbarBindingBase toolbarBinding, FrameLayout viewPlans) {
        // Three observable local fields are tracked. viewModel is public and starts null, and
        // passing a model in is left to the subclass's setViewModel.
        super(bindingComponent, root, 3);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.emptyViewDownloadList = emptyViewDownloadList;
        this.rvProfiles = rvProfiles;
        this.toolbarBinding = toolbarBinding;
        this.viewPlans = viewPlans;
    }

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
