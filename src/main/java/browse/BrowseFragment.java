/*
 * Hosts a ViewPager2 of browse pages behind a row of custom text tabs built in code. onCreateView
 * picks the page fragments from AppSettings, then inflates one tab per page with dividers between
 * them. Tab clicks (TabClickListener) and page changes (PageChangeListener) both call selectTab,
 * which dims every tab, highlights one and posts ScrollToTabRunnable to center it. tabViews is the
 * shared index tying a page position to its tab view.
 */
package browse;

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

import com.norvofen.R;
import com.norvofen.di.Injectable;
import com.norvofen.ui.base.BaseActivity;

import app.settings.AppSettings;

import java.util.ArrayList;

public class BrowseFragment extends Fragment implements Injectable {
    public MainBaseBinding binding;
    /**
     * Read throughout onCreateView, so it must be set before the view is created.
     */
    public AppSettings settings;

    public TabPagerAdapter pagerAdapter;
    /**
     * Holds only the tab TextViews, in page order, so index i is page i. Dividers live in
     * tabsContainer but not here, so container child indexes differ from page positions.
     */
    public final ArrayList<TextView> tabViews = new ArrayList<>();

    public final void selectTab(int position) {
        // Reset all tabs to unselected state
        for (TextView tabView : tabViews) {
            // Selected and unselected tabs share the same white text; only alpha marks the
            // selection, 0.7 against 1.0.
            tabView.setTextColor(getResources().getColor(android.R.color.white));
            tabView.setAlpha(0.7f);
        }

        // Select the current tab
        if (position >= 0 && position < tabViews.size()) {
            // Reached only for a position inside tabViews; any other value, such as -1, leaves
            // every tab dimmed and skips the scroll. The centering scroll is posted to the scroll
            // view's queue, so it reads tab offsets and widths after pending layout, which tabs
            // just added in onCreateView still need.
            TextView selectedTab = tabViews.get(position);
            selectedTab.setTextColor(getResources().getColor(android.R.color.white));
            selectedTab.setAlpha(1.0f);

            // Scroll to the selected tab
            binding.tabsScrollView.post(new ScrollToTabRunnable(this, position));
        }
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.browse_fragment, container, false, null);

        // Hide the standard tabs layout
        binding.toolbarBinding.tabLayout.setVisibility(View.GONE);

        // Set up the toolbar
        ViewUtils.setupToolbar(
                (AppCompatActivity) requireActivity(),
                binding.toolbarBinding.toolbar, null);

        // Set up the ViewPager
        ViewPager2 viewPager = binding.viewPager;
        // Uses the child fragment manager and this fragment's lifecycle, so the page fragments
        // live and die with this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getLifecycle());

        // With browse enabled, the pages are the animated genres page, then an optional networks
        // page and an optional languages page. For networks, "Layout1" picks NetworksFragment and
        // any other layout string picks NetworksSimpleFragment. Otherwise the pages are movies
        // sort, full genres and, when animes is enabled, the anime genres page. Each flag counts
        // as on only when it equals 1.
        if (settings.getSettings().getEnableBrowse() == 1) {
            pagerAdapter.addFragment(new GenresAnimatedFragment());
            if (settings.getSettings().getEnableNetworks() == 1) {
                if (settings.getSettings().getNetworksLayout().equals("Layout1")) {
                    pagerAdapter.addFragment(new NetworksFragment());
                } else {
                    pagerAdapter.addFragment(new NetworksSimpleFragment());
                }
            }
            if (settings.getSettings().getEnableLanguages() == 1) {
                pagerAdapter.addFragment(new LanguagesFragment());
            }
        } else {
            pagerAdapter.addFragment(new GenresSortFragment());
            pagerAdapter.addFragment(new GenresFullFragment());
            if (settings.getSettings().getEnableAnimes().intValue() == 1) {
                pagerAdapter.addFragment(new GenresFragment());
            }
        }
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page created and retained while swiping
        // between them.
        viewPager.setOffscreenPageLimit(pagerAdapter.fragments.size());

        // Notify the adapter that data has changed
        pagerAdapter.notifyDataSetChanged();

        // Create the custom tabs
        binding.tabsContainer.removeAllViews();
        tabViews.clear();

        int tabCount = pagerAdapter.fragments.size();

        for (int i = 0; i < tabCount; i++) {
            final int position = i;
            TextView tabView = (TextView) getLayoutInflater().inflate(
                    R.layout.tab_item, binding.tabsContainer, false);
            tabView.setTag(position);

            // In browse mode, labels follow the order the pages were added. With networks off and
            // languages on, the languages page sits at position 1, hence the fallback in that
            // case.
            if (settings.getSettings().getEnableBrowse() == 1) {
                switch (position) {
                    case 0:
                        tabView.setText(R.string.browse);
                        break;
                    case 1:
                        if (settings.getSettings().getEnableNetworks() == 1) {
                            tabView.setText(R.string.networks);
                        } else if (settings.getSettings().getEnableLanguages() == 1) {
                            tabView.setText(R.string.languages);
                        }
                        break;
                    case 2:
                        if (settings.getSettings().getEnableLanguages() == 1) {
                            tabView.setText(R.string.languages);
                        }
                        break;
                }
            } else {
                // Here the label is chosen by position from the anime, networks and languages
                // flags. A position whose flags match no branch keeps the layout's default text.
                int settingType = settings.getSettings().getEnableAnimes().intValue();
                int showNetwork = settings.getSettings().getEnableNetworks();
                int showLanguage = settings.getSettings().getEnableLanguages();
                switch (position) {
                    case 0:
                        tabView.setText(R.string.movies);
                        break;
                    case 1:
                        tabView.setText(R.string.series);
                        break;
                    case 2:
                        if (settingType == 1) {
                            tabView.setText(R.string.animes);
                        } else if (showNetwork == 1) {
                            tabView.setText(R.string.networks);
                        } else if (showLanguage == 1) {
                            tabView.setText(R.string.languages);
                        }
                        break;
                    case 3:
                        if (settingType == 1) {
                            if (showNetwork == 1) {
                                tabView.setText(R.string.networks);
                            } else if (showLanguage == 1) {
                                tabView.setText(R.string.languages);
                            }
                        } else if (showNetwork == 1 && showLanguage != 1) {
                            tabView.setText(R.string.networks);
                        } else if (showLanguage == 1) {
                            tabView.setText(R.string.languages);
                        }
                        break;
                    case 4:
                        if (settingType == 1) {
                            if (showNetwork == 1) {
                                if (showLanguage == 1) {
                                    tabView.setText(R.string.languages);
                                }
                            }
                        }
                        break;
                }
            }

            // Set click listener to navigate to the corresponding page
            tabView.setOnClickListener(new TabClickListener(this, position));
            // Add the tab to the container
            binding.tabsContainer.addView(tabView);
            // Store reference to the tab
            tabViews.add(tabView);

            // Add divider except after the last tab
            if (position < tabCount - 1) {
                // Add divider between tabs
                View dividerView = getLayoutInflater().inflate(
                        R.layout.tab_divider, binding.tabsContainer, false);
                // Dividers go only between tabs, so n tabs get n - 1 dividers. Example: 3 tabs
                // give tab, divider, tab, divider, tab.
                binding.tabsContainer.addView(dividerView);
            }
        }

        // Set first tab as selected initially
        selectTab(0);

        // Page change listener to update selected tab
        PageChangeListener changeListener = new PageChangeListener(this);
        // Registered before the optional jump to SELECTED_TAB below, so that jump also fires
        // onPageSelected and moves the highlight off the first tab.
        viewPager.registerOnPageChangeCallback(changeListener);

        settings.getSettings();
        settings.getSettings();
        settings.getSettings().getEnableAnimes().getClass();

        // Needed for this fragment to receive onOptionsItemSelected, including the toolbar home
        // action, even though onPrepareOptionsMenu empties the menu.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            int pos = getArguments().getInt("SELECTED_TAB", 0);
            // Jumps without animation; a missing SELECTED_TAB key falls back to page 0.
            viewPager.setCurrentItem(pos, false);
        }
        return binding.getRoot();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent mainIntent = new Intent(getActivity(), BaseActivity.class);
                // CLEAR_TOP with NEW_TASK finishes any activities above an existing BaseActivity
                // in its task, rather than pushing another one on top of this screen.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainIntent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Drops whatever items the host added, so no menu items show for this fragment.
        menu.clear();
    }
}
