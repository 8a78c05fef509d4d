/*
 * Inflates item_episode and passes eight views, found by id, to BaseItemBinding's constructor in
 * that constructor's parameter order. It then tags the root with this binding. Nothing is bound
 * through data binding: setVariable reports no variables and executeBindings is empty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvofen.R;

/**
 * Binding of item_episode, one episode row of the series and anime details screens: still, number
 * and name, overview, resume bar and time left, download button and menu button.
 */
public class ItemEpisodeBinding extends BaseItemBinding {

    protected ItemEpisodeBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The order must match BaseItemBinding's parameters: still, row, download, title,
        // overview, menu, resume bar, time left. Swapping two arguments of the same view type
        // still compiles but mixes the views up.
        super(bindingComponent, root,
                root.findViewById(R.id.episode_still),
                root.findViewById(R.id.episode_row),
                root.findViewById(R.id.episode_download),
                root.findViewById(R.id.episode_title),
                root.findViewById(R.id.episode_overview),
                root.findViewById(R.id.episode_menu),
                root.findViewById(R.id.episode_resume_progress),
                root.findViewById(R.id.episode_time_left));
        // Runs after the super call so the tag points to the fully built binding;
        // DataBindingUtil.getBinding on the row then returns it.
        setRootTag(root);
    }

    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Not attached to the parent; the parent only provides layout params.
        return new ItemEpisodeBinding(null, inflater.inflate(R.layout.item_episode, parent, false));
    }

    @Override
    public void invalidateAll() {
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
