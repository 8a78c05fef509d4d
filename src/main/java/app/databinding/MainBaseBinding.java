/*
 * Abstract base holding the app bar, the pager, the included toolbar binding, and a scrolling tab
 * strip (a scroll view and its linear container) as final fields. Passing 1 to ViewDataBinding
 * reserves one local observable slot; MainActivityBinding treats that slot, local field 0, as the
 * toolbar binding.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MainBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout tabsContainer;
    @NonNull
    public final HorizontalScrollView tabsScrollView;
    @NonNull
    public final MainToolbarBinding toolbarBinding;
    @NonNull
    public final ViewPager2 viewPager;

    public MainBaseBinding(Object _bindingComponent, View _root, AppBarLayout appBar2, LinearLayout tabsContainer2, HorizontalScrollView tabsScrollView2, MainToolbarBinding toolbarBinding2, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, 1);
        this.appBar = appBar2;
        this.tabsContainer = tabsContainer2;
        this.tabsScrollView = tabsScrollView2;
        this.toolbarBinding = toolbarBinding2;
        this.viewPager = viewPager2;
    }
}
