/*
 * Holds the root and four text views of a list row, mapped by ID into fixed slots. viewIdIndex has
 * package visibility and the three-argument constructor is protected so that RowSubtitleBinding
 * can map the same layout and reuse this wiring. This class has no inflate method of its own, so
 * rows are inflated through RowSubtitleBinding.inflate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvofen.R;

/**
 * A text row of the player's subtitle and source lists (layout row_substitle).
 */
public class RowSubstitleBinding extends ViewDataBinding {
    /**
     * This index is not private because RowSubtitleBinding passes it to mapBindings.
     */
    static final SparseIntArray viewIdIndex = new SparseIntArray();
    public static final int CLASS_INIT = 0;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView subtitleLanguage;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView premiumBadge;

    static {
        viewIdIndex.put(R.id.label_text, 1);
        viewIdIndex.put(R.id.subtitle_language, 2);
        viewIdIndex.put(R.id.title, 3);
        viewIdIndex.put(R.id.premium_badge, 4);
    }

    public RowSubstitleBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, null, viewIdIndex));
    }

    /**
     * The views array must be laid out in the slots of viewIdIndex, with the root at 0, or the
     * casts below will throw ClassCastException.
     */
    protected RowSubstitleBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.root = (LinearLayout) views[0];
        this.labelText = (TextView) views[1];
        this.subtitleLanguage = (TextView) views[2];
        this.title = (TextView) views[3];
        this.premiumBadge = (TextView) views[4];
        // Here root means the constructor parameter, because the field of the same name is
        // shadowed.
        setRootTag(root);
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
