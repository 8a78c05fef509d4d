package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the included main_toolbar_others layout. DownloadPlansBinding holds the same include
 * as a ToolbarBindingBase, so this extends it.
 */
public abstract class MainToolbarBinding extends ToolbarBindingBase {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout toolbarContainer;

    public MainToolbarBinding(Object bindingComponent, View root, LinearLayout MoreOptionsLinear, ImageView backbutton,
                              TabLayout tabLayout, Toolbar toolbar, LinearLayout toolbarContainer) {
        super(bindingComponent, root, MoreOptionsLinear, backbutton, toolbar);
        this.tabLayout = tabLayout;
        this.toolbarContainer = toolbarContainer;
    }
}
