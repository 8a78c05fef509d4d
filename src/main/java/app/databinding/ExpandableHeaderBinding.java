/*
 * Abstract data binding base for an expandable header layout. It exposes the title text, two
 * dividers, the expandable content and the header view, and leaves binding the title to a subclass
 * through setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvofen.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableHeaderBinding extends androidx.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ExpandableLayout expandableContent;
    @NonNull
    public final ExpansionHeader expansionHeader;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View topDivider;
    // variables
    public String mSubtitle;

    public ExpandableHeaderBinding(Object _bindingComponent, View _root, TextView titleView, View  topDivider, View  bottomDivider, ExpandableLayout expandableContent, ExpansionHeader expansionHeader
) {
        // The 0 passed here means this base tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.expandableContent = expandableContent;
        this.expansionHeader = expansionHeader;
    }

    /**
     * Implementations bind the given string, which may be null.
     */
    public abstract void setTitle(@Nullable String subtitle);
}
