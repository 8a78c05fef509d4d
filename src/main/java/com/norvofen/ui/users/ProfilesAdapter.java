/*
 * Binds each Profile in profiles to an item_profile cell, showing its name and avatar and an edit
 * icon whose visibility follows viewModel's edit-mode flag at bind time. Each tap first passes the
 * profile to clickListener. It then goes to h_2 or MultiActionListener, chosen by reading that
 * flag again at tap time. Every long press goes to the one shared holdListener. The list, view
 * model and listeners are public fields set from outside, and nothing here calls a notify method,
 * so whoever replaces profiles must refresh the adapter.
 */
package com.norvofen.ui.users;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvofen.R;
import com.norvofen.data.model.auth.Profile;
import com.paypal.pyplcheckout.ui.utils.h_2;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ProfilesBaseBinding;
import app.paging2.ViewUtils;
import app.ui.listeners2.MultiActionListener;
import io.reactivex.functions.Consumer;
import managers.AdsSession;
import prefs.ProfileStore;
import repository.KPresenterDeps;
import timber.log.Timber;
import viewmodel.DetailViewModel;

/**
 * The profiles of the signed-in account in the chooser grid. A tap is first handed to
 * clickListener, then selects the profile (or, in edit mode, picks its new image through h_2 kind 2);
 * a long press goes to holdListener.
 */
public class ProfilesAdapter extends RecyclerView.Adapter<ProfilesAdapter.ProfileClickHandler> {

    /**
     * Starts empty so getItemCount returns 0 before any list is given; getItemCount also treats
     * null as empty, but onBindViewHolder indexes the list directly.
     */
    public List<Profile> profiles = new ArrayList<>();
    public UserProfiles activity;
    public Context context;
    public AdsSession requestManager;
    public KPresenterDeps repository;
    public SharedPreferences.Editor prefsEditor;
    public ProfileStore profileStore;
    public DetailViewModel viewModel;
    public ProfilesBaseBinding binding;
    public Consumer<? super Profile> clickListener;
    public View.OnLongClickListener holdListener;

    @NonNull
    @Override
    public ProfileClickHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the new holder
        // keeps this adapter so the click handling can reach it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false);
        return new ProfileClickHandler(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileClickHandler holder, int position) {
        Profile profile = profiles.get(position);
        holder.name.setText(profile.getName());
        ViewUtils.loadImage(holder.itemView.getContext(), profile.getAvatar(), holder.avatar);
        // Edit mode counts only when viewModel is set and its flag holds Boolean.TRUE; a null view
        // model or a null flag both hide the icon.
        boolean editing = viewModel != null && Boolean.TRUE.equals(viewModel.editModeFlag.get());
        holder.editIcon.setVisibility(editing ? View.VISIBLE : View.GONE);
        // Recycled holders get this overwritten on every bind, so it always matches the cell's
        // current row.
        holder.profile = profile;
        // A new listener is made on each bind so the lambda captures this row's profile, not the
        // profile of a view before it was recycled.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                try {
                    // Consumer.accept may throw any Exception; catching and logging it here lets
                    // the selection step below still run.
                    clickListener.accept(profile);
                } catch (Exception e) {
                    Timber.e(e, "Profile click failed");
                }
            }
            // In edit mode h_2 picks the profile's new image; otherwise the profile is selected on
            // the backend first (MultiActionListener kind 2, then ProfileSelectObserver).
            if (viewModel != null && Boolean.TRUE.equals(viewModel.editModeFlag.get())) {
                // The flag is read again at tap time rather than taken from bind, so switching
                // edit mode routes taps the new way even before the cells are rebound.
                new h_2(2, holder, profile).onClick(v);
            } else {
                new MultiActionListener(2, holder, profile).onClick(v);
            }
        });
        // The same holdListener instance serves every cell; if it is null, cells get no long-press
        // handler.
        holder.itemView.setOnLongClickListener(holdListener);
    }

    @Override
    public int getItemCount() {
        return profiles == null ? 0 : profiles.size();
    }

    /** One profile cell; adapter is read by the click handling (h_2 kind 2). */
    public static class ProfileClickHandler extends RecyclerView.ViewHolder {
        public final ProfilesAdapter adapter;
        public final CircularImageView avatar;
        public final TextView name;
        public final ImageView editIcon;
        public Profile profile;

        /**
         * Views are looked up once per holder, so binding does not call findViewById again.
         */
        public ProfileClickHandler(ProfilesAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            avatar = itemView.findViewById(R.id.profile_item_avatar);
            name = itemView.findViewById(R.id.profile_item_name);
            editIcon = itemView.findViewById(R.id.profile_item_edit);
        }
    }
}
