/*
 * Wraps one inflated item_episode row and keeps eight of its views, found by id, under the names
 * the anime episode code reads. inflate builds the row without attaching it to the parent, and the
 * constructor tags the root with this binding. No variables are bound, so callers fill the views
 * and set listeners themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvofen.R;

/**
 * Binding of item_episode as the anime details screen uses it: the views are named as the anime
 * episode listeners read them.
 */
public class ItemAnimeEpisodeBinding extends ViewDataBinding {

    @NonNull public final LinearLayout container;
    @NonNull public final ImageView stillImage;
    @NonNull public final TextView titleText;
    @NonNull public final TextView overviewText;
    @NonNull public final ProgressBar resumeProgressBar;
    @NonNull public final TextView resumeTimeText;
    @NonNull public final ImageView downloadButton;
    @NonNull public final ImageView menuButton;

    /**
     * Protected, so code outside subclasses gets instances through inflate.
     */
    protected ItemAnimeEpisodeBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.episode_row);
        stillImage = root.findViewById(R.id.episode_still);
        titleText = root.findViewById(R.id.episode_title);
        overviewText = root.findViewById(R.id.episode_overview);
        resumeProgressBar = root.findViewById(R.id.episode_resume_progress);
        resumeTimeText = root.findViewById(R.id.episode_time_left);
        downloadButton = root.findViewById(R.id.episode_download);
        menuButton = root.findViewById(R.id.episode_menu);
        // Stores this binding as the root view's tag, so DataBindingUtil.getBinding on the row
        // returns this instance later.
        setRootTag(root);
    }

    @NonNull
    public static ItemAnimeEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and whoever owns the
        // parent adds the view later.
        return new ItemAnimeEpisodeBinding(null, inflater.inflate(R.layout.item_episode, parent, false));
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind. executeBindings below is empty, so this changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * False for every id, since no variable is declared.
     */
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
