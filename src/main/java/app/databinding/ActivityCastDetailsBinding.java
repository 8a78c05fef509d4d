/*
 * Looks up the views of activity_cast_details once by id and exposes them as final fields for the
 * screen's observers to fill. inflate creates the detached tree, and the constructor does the
 * lookups and then tags the root. The binding hooks are inert, so this class holds nothing but
 * view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;

/**
 * Binding of activity_cast_details (a cast member's page). No variables: the screen's observers
 * write the views.
 */
public class ActivityCastDetailsBinding extends ViewDataBinding {

    /**
     * Unlike several other screen bindings, this one keeps no field for the root; callers reach it
     * through getRoot().
     */
    @NonNull public final View contentView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final ImageView profileImage;
    @NonNull public final TextView nameText;
    @NonNull public final TextView roleText;
    @NonNull public final TextView birthdayText;
    @NonNull public final TextView viewsText;
    @NonNull public final ImageView linkView;
    @NonNull public final ImageView socialView;
    @NonNull public final ImageView actionView;
    @NonNull public final TextView biographyText;
    @NonNull public final RecyclerView recyclerView;

    protected ActivityCastDetailsBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange below is unreachable.
        super(bindingComponent, root, 0);
        contentView = root.findViewById(R.id.cast_content);
        progressBar = root.findViewById(R.id.cast_progress);
        profileImage = root.findViewById(R.id.cast_profile_image);
        nameText = root.findViewById(R.id.cast_name);
        roleText = root.findViewById(R.id.cast_role);
        birthdayText = root.findViewById(R.id.cast_birthday);
        viewsText = root.findViewById(R.id.cast_views);
        // linkView, socialView and actionView read social-link ids whose names differ from the
        // field names, so match them to the XML by id.
        linkView = root.findViewById(R.id.cast_twitter);
        socialView = root.findViewById(R.id.cast_facebook);
        actionView = root.findViewById(R.id.cast_instagram);
        biographyText = root.findViewById(R.id.cast_biography);
        recyclerView = root.findViewById(R.id.cast_known_for);
        setRootTag(root);
    }

    @NonNull
    public static ActivityCastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated with no parent and not attached; the caller must add getRoot() to a
        // window or parent before the views show.
        return new ActivityCastDetailsBinding(null, inflater.inflate(R.layout.activity_cast_details, null, false));
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind that runs the empty executeBindings, so no view changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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
