/*
 * Holds the views of activity_episode_detail, each found once by id in the constructor after
 * inflate builds the detached tree. Screen code fills them with one episode's image, names,
 * season, rating and overview. No binding variables exist, so the hooks below do nothing; the root
 * is tagged only so that the binding can be retrieved from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvofen.R;

/** Binding of activity_episode_detail (the details of one of the latest episodes). */
public class ActivityEpisodeDetailBinding extends ViewDataBinding {

    @NonNull public final ImageView stillImage;
    @NonNull public final ImageView backButton;
    @NonNull public final TextView titleText;
    @NonNull public final TextView episodeNameText;
    @NonNull public final TextView seasonText;
    @NonNull public final TextView premiumBadge;
    @NonNull public final RatingBar ratingBar;
    @NonNull public final TextView overviewText;
    @NonNull public final LinearLayout playButton;

    protected ActivityEpisodeDetailBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // 0 registers no observed fields.
        super(bindingComponent, root, 0);
        stillImage = root.findViewById(R.id.episode_still);
        backButton = root.findViewById(R.id.backbutton);
        titleText = root.findViewById(R.id.serie_name);
        episodeNameText = root.findViewById(R.id.episode_title);
        // mseason and movie_premuim are also bound in the anime and series bindings; each lookup
        // runs only within this layout's tree, so the shared names do not clash.
        seasonText = root.findViewById(R.id.mseason);
        premiumBadge = root.findViewById(R.id.movie_premuim);
        ratingBar = root.findViewById(R.id.rating_bar);
        overviewText = root.findViewById(R.id.episode_overview);
        playButton = root.findViewById(R.id.PlayButtonIconLinear);
        setRootTag(root);
    }

    @NonNull
    public static ActivityEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null as the binding component, along with a root that has no parent yet.
        return new ActivityEpisodeDetailBinding(null, inflater.inflate(R.layout.activity_episode_detail, null, false));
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
        // Rejects every variable id, since the layout declares none.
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
