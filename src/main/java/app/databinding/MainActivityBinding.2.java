/*
 * Binds the main screen layout, whose root is a DrawerLayout, to its generated base class. A
 * static table maps view ids to slots in a 114-entry array, mapBindings fills that array from the
 * inflated view tree, and the private constructor casts each slot to the field type the base
 * constructor expects. The layout binds no expressions of its own. Its dirty-flag bookkeeping
 * mostly passes execution, pending checks, invalidation and the lifecycle owner on to the nested
 * main_toolbar binding held in slot 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.norvofen.R;
import com.norvofen.util.GridItemImageView;

import me.relex.circleindicator.CircleIndicator2;
import viewmodel.DetailViewModel;

public final class MainActivityBinding extends MainActivityBindingBase {
    /**
     * Sized 114 to match the binding array. Slot 1 (the AppBarLayout) is registered as containing
     * the included toolbar layout at slot 6, so mapBindings puts a MainToolbarBinding in that slot
     * instead of a plain view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(114);
    /**
     * Maps each layout id to its slot in the binding array. Slots 0, 1, 2 and 6 are absent because
     * they are the root, views without ids, or the include. Every index cast in the constructor
     * must agree with this table, or construction fails with a ClassCastException.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending work. It starts at -1 (all bits set), so a fresh binding reports pending.
     * invalidateAll sets it to 4, a toolbar change ORs in 1, and executeBindings resets it to 0.
     * Every read and write is synchronized on this, so listener updates and the rebind pass do not
     * interleave.
     */
    public long mDirtyFlags = -1L;

    static {
        // registers the included main_toolbar layout
        sIncludes.a(1, new int[]{6}, new int[]{R.layout.main_toolbar}, new String[]{"main_toolbar"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ad_layout, 3);
        sViewsWithIds.put(R.id.top_ad_layout2, 4);
        sViewsWithIds.put(R.id.top_ad_layout3, 5);
        // The numbering jumps from 5 to 7 because slot 6 holds the included toolbar binding, not a
        // view with an id.
        sViewsWithIds.put(R.id.fragment_container, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.main_content, 9);
        sViewsWithIds.put(R.id.custom_tab_layout, 10);
        sViewsWithIds.put(R.id.tabs_scroll_view, 11);
        sViewsWithIds.put(R.id.tabs_container, 12);
        sViewsWithIds.put(R.id.swipe_container, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.rv_featured, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
        sViewsWithIds.put(R.id.indicator, 17);
        sViewsWithIds.put(R.id.customBanner, 18);
        sViewsWithIds.put(R.id.linear_watch, 19);
        sViewsWithIds.put(R.id.linear_watch_image, 20);
        sViewsWithIds.put(R.id.coutinueWatchingTitle, 21);
        sViewsWithIds.put(R.id.clearHistory, 22);
        sViewsWithIds.put(R.id.rv_countinue_watching, 23);
        sViewsWithIds.put(R.id.linear_languages, 24);
        sViewsWithIds.put(R.id.linear_languages_image, 25);
        sViewsWithIds.put(R.id.langs_all, 26);
        sViewsWithIds.put(R.id.rv_languages, 27);
        sViewsWithIds.put(R.id.linear_networks, 28);
        sViewsWithIds.put(R.id.linear_networks_image, 29);
        sViewsWithIds.put(R.id.genres, 30);
        sViewsWithIds.put(R.id.networks_all, 31);
        sViewsWithIds.put(R.id.rv_networks, 32);
        sViewsWithIds.put(R.id.linear_collections, 33);
        sViewsWithIds.put(R.id.collections_all, 34);
        sViewsWithIds.put(R.id.rv_collections, 35);
        sViewsWithIds.put(R.id.videoBackground, 36);
        sViewsWithIds.put(R.id.linear_pinned, 37);
        sViewsWithIds.put(R.id.linear_pinned_image, 38);
        sViewsWithIds.put(R.id.pinned, 39);
        sViewsWithIds.put(R.id.pinned_all, 40);
        sViewsWithIds.put(R.id.rv_pinned, 41);
        sViewsWithIds.put(R.id.linear_popular_casters, 42);
        sViewsWithIds.put(R.id.linear_popular_casters_image, 43);
        sViewsWithIds.put(R.id.popular_casters, 44);
        sViewsWithIds.put(R.id.casters_all, 45);
        sViewsWithIds.put(R.id.rv_popular_casters, 46);
        sViewsWithIds.put(R.id.linear_upcoming, 47);
        sViewsWithIds.put(R.id.upcoming_pinned_image, 48);
        sViewsWithIds.put(R.id.rv_upcoming, 49);
        sViewsWithIds.put(R.id.linear_latest_channels, 50);
        sViewsWithIds.put(R.id.linear_latest_channels_image, 51);
        sViewsWithIds.put(R.id.sreaming_all, 52);
        sViewsWithIds.put(R.id.rv_latest_streaming, 53);
        sViewsWithIds.put(R.id.rv_homecontent, 54);
        sViewsWithIds.put(R.id.rv_homecontent_network, 55);
        sViewsWithIds.put(R.id.rv_homecontent_langs, 56);
        sViewsWithIds.put(R.id.rv_tv_movies_linear, 57);
        sViewsWithIds.put(R.id.top20_all, 58);
        sViewsWithIds.put(R.id.rv_tv_movies, 59);
        sViewsWithIds.put(R.id.rv_latest_linear, 60);
        sViewsWithIds.put(R.id.new_releases_all, 61);
        sViewsWithIds.put(R.id.rv_latest, 62);
        sViewsWithIds.put(R.id.linear_episodes_channels, 63);
        sViewsWithIds.put(R.id.linear_latest_episodes_image, 64);
        sViewsWithIds.put(R.id.episodes_all, 65);
        sViewsWithIds.put(R.id.rv_episodes_latest, 66);
        sViewsWithIds.put(R.id.linear_episodes_animes, 67);
        sViewsWithIds.put(R.id.linear_latest_episodes_image__animes, 68);
        sViewsWithIds.put(R.id.animes_episodes_all, 69);
        sViewsWithIds.put(R.id.rv_episodes_latest_animes, 70);
        sViewsWithIds.put(R.id.rv_recommended_linear, 71);
        sViewsWithIds.put(R.id.recommended_all, 72);
        sViewsWithIds.put(R.id.rv_recommended, 73);
        sViewsWithIds.put(R.id.rv_trending_linear, 74);
        sViewsWithIds.put(R.id.trending_all, 75);
        sViewsWithIds.put(R.id.rv_trending, 76);
        sViewsWithIds.put(R.id.choosedLinear, 77);
        sViewsWithIds.put(R.id.choosed_all, 78);
        sViewsWithIds.put(R.id.choosed, 79);
        sViewsWithIds.put(R.id.nativeAdsSpace, 80);
        sViewsWithIds.put(R.id.image_ads, 81);
        sViewsWithIds.put(R.id.view_ad_text, 82);
        sViewsWithIds.put(R.id.maxNativeAds, 83);
        sViewsWithIds.put(R.id.fl_adplaceholder, 84);
        sViewsWithIds.put(R.id.rv_series_popular_linear, 85);
        sViewsWithIds.put(R.id.popular_series_all, 86);
        sViewsWithIds.put(R.id.rv_series_popular, 87);
        sViewsWithIds.put(R.id.rv_movies_recents_linear, 88);
        sViewsWithIds.put(R.id.latest_movies_all, 89);
        sViewsWithIds.put(R.id.rv_movies_recents, 90);
        sViewsWithIds.put(R.id.rv_series_recents_linear, 91);
        sViewsWithIds.put(R.id.latest_series_all, 92);
        sViewsWithIds.put(R.id.rv_series_recents, 93);
        sViewsWithIds.put(R.id.newthisweek_linear, 94);
        sViewsWithIds.put(R.id.this_week_all, 95);
        sViewsWithIds.put(R.id.rv_newthisweek, 96);
        sViewsWithIds.put(R.id.rv_animes_linear, 97);
        sViewsWithIds.put(R.id.animes_all, 98);
        sViewsWithIds.put(R.id.rv_animes, 99);
        sViewsWithIds.put(R.id.popular_linear, 100);
        sViewsWithIds.put(R.id.most_popular_all, 101);
        sViewsWithIds.put(R.id.rv_popular, 102);
        sViewsWithIds.put(R.id.bottom_sheet, 103);
        sViewsWithIds.put(R.id.progress_bar, 104);
        sViewsWithIds.put(R.id.view_mantenance_mode, 105);
        sViewsWithIds.put(R.id.movie_image, 106);
        sViewsWithIds.put(R.id.mantenance_mode_message, 107);
        sViewsWithIds.put(R.id.restartApp, 108);
        sViewsWithIds.put(R.id.close_status, 109);
        sViewsWithIds.put(R.id.view_plans, 110);
        sViewsWithIds.put(R.id.recycler_view_plans, 111);
        sViewsWithIds.put(R.id.close_plans, 112);
        sViewsWithIds.put(R.id.nav_view, 113);
    }

    /**
     * Java requires the super call to come first, so the binding array is built inside the
     * this(...) argument by one mapBindings walk over the view tree. That walk uses the 114 size,
     * the include table and the id table, and the array is then handed to the private constructor.
     */
    public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 114, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the class the view has in the layout, so a layout edit that changes a
     * view's class or slot fails here. For example, slot 0 is the DrawerLayout root, slot 1 the
     * AppBarLayout that holds the include, and slot 6 the toolbar binding.
     */
    private MainActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[98], (TextView) bindings[69], (AppBarLayout) bindings[1],
                (FrameLayout) bindings[103], (TextView) bindings[45], (LinearLayout) bindings[79],
                (TextView) bindings[78], (ImageView) bindings[22], (TextView) bindings[34], (TextView) bindings[21],
                (ImageView) bindings[18], (DrawerLayout) bindings[0], (TextView) bindings[65],
                (FrameLayout) bindings[84], (FrameLayout) bindings[7], (CircleIndicator2) bindings[17],
                (TextView) bindings[26], (TextView) bindings[89], (TextView) bindings[92],
                (LinearLayout) bindings[33], (LinearLayout) bindings[67], (LinearLayout) bindings[63],
                (LinearLayout) bindings[24], (LinearLayout) bindings[50], (LinearLayout) bindings[28],
                (LinearLayout) bindings[37], (LinearLayout) bindings[42], (LinearLayout) bindings[47],
                (LinearLayout) bindings[19], (TextView) bindings[107], (FrameLayout) bindings[83],
                (TextView) bindings[101], (LinearLayout) bindings[80], (NavigationView) bindings[113],
                (TextView) bindings[31], (TextView) bindings[61], (LinearLayout) bindings[94],
                (TextView) bindings[39], (TextView) bindings[40], (TextView) bindings[86],
                (ProgressBar) bindings[104], (TextView) bindings[72], (Button) bindings[108],
                (LinearLayout) bindings[99], (LinearLayout) bindings[97], (LinearLayout) bindings[35],
                (RecyclerView) bindings[23], (LinearLayout) bindings[66], (LinearLayout) bindings[70],
                (RecyclerView) bindings[15], (LinearLayout) bindings[54], (LinearLayout) bindings[56],
                (LinearLayout) bindings[55], (LinearLayout) bindings[27], (LinearLayout) bindings[62],
                (LinearLayout) bindings[53], (LinearLayout) bindings[90], (LinearLayout) bindings[32],
                (LinearLayout) bindings[96], (LinearLayout) bindings[41], (LinearLayout) bindings[102],
                (LinearLayout) bindings[46], (LinearLayout) bindings[73], (LinearLayout) bindings[87],
                (LinearLayout) bindings[93], (LinearLayout) bindings[76], (LinearLayout) bindings[59],
                (LinearLayout) bindings[49], (NestedScrollView) bindings[14], (TextView) bindings[52],
                (SwipeRefreshLayout) bindings[13], (LinearLayout) bindings[12],
                (HorizontalScrollView) bindings[11], (TextView) bindings[95], (MainToolbarBinding) bindings[6],
                (TextView) bindings[58], (View) bindings[3], (View) bindings[4], (View) bindings[5],
                (TextView) bindings[75], (VideoView) bindings[36], (FrameLayout) bindings[105],
                (FrameLayout) bindings[110]);
        // views of the layout that the base binding does not expose
        ImageView closePlans = (ImageView) bindings[112];
        ImageView closeStatus = (ImageView) bindings[109];
        RelativeLayout constraintLayout = (RelativeLayout) bindings[8];
        CardView customTabLayout = (CardView) bindings[10];
        TextView genres = (TextView) bindings[30];
        GridItemImageView imageAds = (GridItemImageView) bindings[81];
        ImageView linearLanguagesImage = (ImageView) bindings[25];
        ImageView linearLatestChannelsImage = (ImageView) bindings[51];
        ImageView linearLatestEpisodesImage = (ImageView) bindings[64];
        ImageView linearLatestEpisodesImageAnimes = (ImageView) bindings[68];
        ImageView linearNetworksImage = (ImageView) bindings[29];
        ImageView linearPinnedImage = (ImageView) bindings[38];
        ImageView linearPopularCastersImage = (ImageView) bindings[43];
        ImageView linearWatchImage = (ImageView) bindings[20];
        CoordinatorLayout mainContent = (CoordinatorLayout) bindings[9];
        ImageView movieImage = (ImageView) bindings[106];
        TextView popularCasters = (TextView) bindings[44];
        RecyclerView recyclerViewPlans = (RecyclerView) bindings[111];
        LinearLayout rvLatestLinear = (LinearLayout) bindings[60];
        LinearLayout rvMoviesRecentsLinear = (LinearLayout) bindings[88];
        LinearLayout rvRecommendedLinear = (LinearLayout) bindings[71];
        LinearLayout rvSeriesPopularLinear = (LinearLayout) bindings[85];
        LinearLayout rvSeriesRecentsLinear = (LinearLayout) bindings[91];
        LinearLayout rvTrendingLinear = (LinearLayout) bindings[74];
        LinearLayout rvTvMoviesLinear = (LinearLayout) bindings[57];
        ImageView upcomingPinnedImage = (ImageView) bindings[48];
        TextView viewAdText = (TextView) bindings[82];
        ViewPager2 viewPager = (ViewPager2) bindings[16];
        // mapBindings relies on view tags while scanning the tree. Clearing them on the root, the
        // app bar and the id-less LinearLayout in slot 2 returns those tags to null for app code.
        this.appBarLayout.setTag(null);
        this.drawerLayout.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Marks the toolbar binding as contained by this one, so its rebind requests go through
        // this binding rather than being scheduled on their own.
        setContainedBinding(this.mainToolbar);
        // Stores this binding in the root view's tag, which is where DataBindingUtil.getBinding
        // looks it up.
        setRootTag(view);
        // Requests the first rebind. The flags are already non-zero, but nothing schedules
        // executeBindings until requestRebind is called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.mainToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MainToolbarBinding toolbarBinding = (MainToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The super call sets this binding's owner. Passing the same owner on lets the included
        // toolbar observe LiveData against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (3 == variableId) {
            DetailViewModel viewModel = (DetailViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
