package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import viewmodel.DetailViewModel;

/**
 * Views of the profile chooser (activity_profiles_selection), named as UserProfiles reads them:
 * the profile grid (in mainLayout) and its buttons (back, add, manage = uploadButton), the
 * loading spinner (optionalLayout) and the new-profile form (close = editButton, avatar, name, save).
 */
public abstract class ProfilesBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout saveButton;
    @NonNull
    public final LinearLayout addButton;
    @NonNull
    public final ImageButton editButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final LinearLayout uploadButton;
    @NonNull
    public final ProgressBar optionalLayout;
    @NonNull
    public final LinearLayout secondaryLayout;
    @NonNull
    public final EmptyRecyclerView profilesGrid;
    @NonNull
    public final CircularImageView avatarView;
    @NonNull
    public final TextInputLayout userProfileName;
    /** The new-profile form (avatar, name, save, close), shown by the add button. */
    @NonNull
    public final LinearLayout profileForm;
    @Nullable
    public DetailViewModel viewModel;

    public ProfilesBaseBinding(Object bindingComponent, View root, LinearLayout saveButton, LinearLayout addButton, ImageButton editButton, TextView messageText, ImageButton backButton, ConstraintLayout contentLayout, LinearLayout mainLayout, LinearLayout uploadButton, ProgressBar optionalLayout, LinearLayout secondaryLayout, EmptyRecyclerView profilesGrid, CircularImageView avatarView, TextInputLayout userProfileName) {
        super(bindingComponent, root, 3);
        this.saveButton = saveButton;
        this.addButton = addButton;
        this.editButton = editButton;
        this.messageText = messageText;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.uploadButton = uploadButton;
        this.optionalLayout = optionalLayout;
        this.secondaryLayout = secondaryLayout;
        this.profilesGrid = profilesGrid;
        this.avatarView = avatarView;
        this.userProfileName = userProfileName;
        this.profileForm = root.findViewById(R.id.LinearLayout);
    }

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);

    /** The view model's edit mode and header title, which the header and the profile cells follow. */
    public ObservableField<Boolean> getEditMode() {
        return viewModel.editModeFlag;
    }

    public ObservableField<String> getTitle() {
        return viewModel.title;
    }
}
