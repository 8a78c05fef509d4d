/*
 * Holds the four views of a live channel row, looked up by ID once when the binding is built, so
 * an adapter reads them as fields instead of searching the view tree on every bind. The binding
 * has no variables and no observed fields: setVariable refuses every id, onFieldChange reports no
 * change and executeBindings does nothing, so whoever holds the binding sets all text and images.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvofen.R;

/**
 * A live channel row of the player's channel list (layout row_player_livetv).
 */
public class RowPlayerLivetvBinding extends ViewDataBinding {
    /**
     * Maps each child view ID to its slot in the array that mapBindings fills; slot 0 has no ID
     * entry because it holds the root view.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    public static final int CLASS_INIT = 0;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView overviewText;

    static {
        viewIdIndex.put(R.id.logo_image, 1);
        viewIdIndex.put(R.id.title_text, 2);
        viewIdIndex.put(R.id.overview_text, 3);
    }

    public RowPlayerLivetvBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array size 4 must be one more than the highest slot in viewIdIndex, or storing that
        // view would fall outside the array.
        this(component, root, mapBindings(component, root, 4, null, viewIdIndex));
    }

    private RowPlayerLivetvBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.rootLayout = (LinearLayout) views[0];
        this.logoImage = (ImageView) views[1];
        this.titleText = (TextView) views[2];
        this.overviewText = (TextView) views[3];
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
    }

    public static RowPlayerLivetvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_player_livetv, parent, attachToParent, null);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
