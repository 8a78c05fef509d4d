/*
 * Hosts a pager of list fragments under a hand-built row of text tabs. onCreateView picks the
 * pages from appConfig flags, then inflates one label per page and keeps them in tabViews, so
 * selectTab can highlight one by pager index. Tab clicks and page swipes both come back through
 * listener objects that hold this fragment. binding is valid only between onCreateView and
 * onDestroyView.
 */
package app.favorites;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MainBaseBinding;
import app.paging2.ViewUtils;

import browse.TabPagerAdapter;

import com.norvofen.R;
import com.norvofen.di.Injectable;
import com.norvofen.ui.base.BaseActivity;

import java.util.ArrayList;

import app.settings.AppSettings;

public class BrowseFragment extends Fragment implements Injectable {
    public MainBaseBinding binding;
    public AppSettings appConfig;
    /**
     * Holds only tab labels, not dividers, so its index matches the pager position even though
     * tabsContainer has extra children.
     */
    public final ArrayList<TextView> tabViews = new ArrayList<>();

    public TabPagerAdapter pagerAdapter;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.setSaveFromParentEnabled(true);
        // Detaching the adapter before dropping binding lets the pager release it; binding stays
        // null until the next onCreateView.
        binding.viewPager.setAdapter(null);
        binding = null;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false, null);
        binding.toolbarBinding.toolbarContainer.setVisibility(View.GONE);
        ViewUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbarBinding.toolbar, null);
        ViewPager2 viewPager = binding.viewPager;

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getLifecycle());
        pagerAdapter.addFragment(new MoviesTabFragment());
        pagerAdapter.addFragment(new MoviesListFragment());

        // appConfig must be set before this runs. The anime page is added only when its flag is 1,
        // and the genres page only when movies is not 1 and streaming is 1, so there are two to
        // four pages.
        if (appConfig.getSettings().getAnimeEnabled() == 1) {
            pagerAdapter.addFragment(new FavouriteMoviesFragment());
        }

        if (appConfig.getSettings().getMoviesEnabled() != 1 && appConfig.getSettings().getStreamingEnabled() == 1) {
            pagerAdapter.addFragment(new GenresListFragment());
        }

        viewPager.setAdapter(pagerAdapter);
        // Four is the largest page count this method can build, so every page stays created once
        // the pager is shown.
        viewPager.setOffscreenPageLimit(4);
        pagerAdapter.notifyDataSetChanged();

        // The fragment can rebuild its view, so old labels are removed to keep tabViews in step
        // with the new pager.
        binding.tabsContainer.removeAllViews();
        tabViews.clear();

        int count = pagerAdapter.fragments.size();
        for (int i = 0; i < count; i++) {
            final TextView tabView = (TextView) getLayoutInflater().inflate(R.layout.tab_item, binding.tabsContainer, false);
            tabView.setTag(i);
            if (i == 0) {
                tabView.setText(getResources().getString(R.string.movies));
            } else if (i == 1) {
                tabView.setText(getResources().getString(R.string.series));
            } else if (i == 2) {
                // With anime 1 this label reads animes and index 3 gets streaming; with anime 0,
                // movies 0 and streaming 1 there are three pages and it reads streaming.
                if (appConfig.getSettings().getAnimeEnabled() == 1) {
                    tabView.setText(getResources().getString(R.string.animes));
                } else if (appConfig.getSettings().getStreamingEnabled() == 1) {
                    tabView.setText(getResources().getString(R.string.streaming));
                }
            } else if (i == 3) {
                tabView.setText(getResources().getString(R.string.streaming));
            }
            tabView.setOnClickListener(new TabClickListener(this, i));
            binding.tabsContainer.addView(tabView);
            tabViews.add(tabView);

            if (i < count - 1) {
                View divider = getLayoutInflater().inflate(R.layout.tab_divider, binding.tabsContainer, false);
                binding.tabsContainer.addView(divider);
            }
        }
        selectTab(0);
        binding.viewPager.registerOnPageChangeCallback(new TabPageChangeListener(this));
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /**
     * Every label is dimmed to 0.7 alpha, then the chosen one gets full alpha; both are white, so
     * alpha alone marks it. An out-of-range position leaves all dimmed and skips scrolling.
     */
    public final void selectTab(int position) {

        for (TextView tabView : tabViews) {
            tabView.setTextColor(getResources().getColor(android.R.color.white));
            tabView.setAlpha(0.7f);
        }

        if (position >= 0 && position < tabViews.size()) {
            TextView selectedTab = tabViews.get(position);
            selectedTab.setTextColor(getResources().getColor(android.R.color.white));
            selectedTab.setAlpha(1.0f);
            // Posting runs the scroll later on the main thread instead of inside this call.
            binding.tabsScrollView.post(new ScrollToTabRunnable(this, position));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuitem) {
        // Up navigation restarts BaseActivity; CLEAR_TOP finishes any activities above an existing
        // instance in the task.
        if (menuitem.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(menuitem);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Clear existing menu items
        menu.clear();
    }
}
