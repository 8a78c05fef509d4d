/*
 * Builds the streaming screen. It inflates the layout, gets the genres view model and observes its
 * genre list, and builds a row of text tabs whose entries depend on enable flags in the app
 * settings. selectTab dims every tab except the chosen one and scrolls the row so the chosen one
 * sits in the centre. The genre grid starts in its loading state. onViewCreated then schedules a
 * delayed task and sets up pull-to-refresh.
 */
package com.norvofen.ui.streaming

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.f0_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.MoviesListBindingBase
import app.paging2.SpacingDecoration
import app.paging2.ViewUtils
import com.norvofen.R
import com.norvofen.di.Injectable
import com.norvofen.ui.viewmodels.StreamingGenresViewModel
import androidx.core.content.ContextCompat as ContextColors
import java.util.Locale
import javax.inject.Inject
import app.settings.AppSettings

class StreamingFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionManager: AppSettings

    /**
     * Set in onCreateView. GenreSelectionListener writes the chosen genre id into this view
     * model's selectedGenreId.
     */
    lateinit var genresViewModel: StreamingGenresViewModel
    lateinit var adapter: StreamingGenresAdapter

    /**
     * Set in onCreateView, so any access before then throws. GenreSelectionListener also reads it
     * to switch the prompt and the selector.
     */
    lateinit var binding: MoviesListBindingBase
    lateinit var tabContainer: LinearLayout
    lateinit var tabScroll: HorizontalScrollView
    /**
     * Holds only the tab text views, in tab order, without the dividers. It belongs to the
     * fragment, so it outlives any one view.
     */
    @JvmField val tabViews = mutableListOf<TextView>()

    fun selectTab(index: Int) {
        // The chosen tab gets full opacity and every other tab gets 0.7.
        tabViews.forEachIndexed { i, tv ->
            if (i == index) {
                tv.alpha = 1f
                tv.setTextColor(resources.getColor(R.color.white))
            } else {
                tv.alpha = 0.7f
                tv.setTextColor(resources.getColor(R.color.white))
            }
        }

        // scroll to selected tab
        tabScroll.post {
            val view = tabContainer.getChildAt(index)
            // The target centres the child in the scroll view. For example, a child at left 400
            // with width 120 in a 360-wide scroll view gives 400 + 60 - 180 = 280. smoothScrollTo
            // keeps the result inside the scroll range.
            tabScroll.smoothScrollTo((view.left + view.width / 2) - tabScroll.width / 2, 0)
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_streaming,
            container,
            false,
            null
        )
        // Scoping the view model to this fragment lets it survive configuration changes for as
        // long as the fragment lives.
        genresViewModel = ViewModelProvider(this, viewModelFactory)[StreamingGenresViewModel::class.java]
        genresViewModel.fetchGenres()
        genresViewModel.fetchGenres()

        genresViewModel.genres.observe(
            viewLifecycleOwner, GenresObserver(this)

        )

        // Initialize Tabs
        tabContainer = binding.tabsLayout
        tabScroll = binding.tabsScrollView
        // Both are cleared before building, so a recreated view does not add its tabs on top of
        // the old ones.
        tabContainer.removeAllViews()
        tabViews.clear()

        val tabs = mutableListOf<String>()

        // A flag counts only when it equals 1. With browse on, the tabs are Browse plus optional
        // Networks and Languages. Otherwise they are Movies and Series plus optional Animes.
        val browseVisibility = sessionManager.settings.enableBrowse
        val networksVisibility = sessionManager.settings.enableNetworks
        val languagesVisibility = sessionManager.settings.enableLanguages

        // HIDE IF VISIBILITY 0
        if (browseVisibility == 1) {

            tabs.add(getString(R.string.browse))

            if (networksVisibility == 1)
                tabs.add(getString(R.string.networks))

            if (languagesVisibility == 1)
                tabs.add(getString(R.string.languages))

        } else {

            tabs.add(getString(R.string.movies))
            tabs.add(getString(R.string.series))

            if (sessionManager.settings.enableAnimes.toInt() == 1)
                tabs.add(getString(R.string.animes))
        }

        tabs.forEachIndexed { index, title ->

            // =======================
            //     TAB ITEM
            // =======================
            val tabView = layoutInflater.inflate(R.layout.tab_item, tabContainer, false) as TextView
            tabView.text = title
            // The tag stores the tab's position in the tabs list.
            tabView.tag = index
            tabView.setOnClickListener { selectTab(index) }
            tabContainer.addView(tabView)
            tabViews.add(tabView)

            // =======================
            //     DIVIDER (except last)
            // =======================
            if (index < tabs.size - 1) {

                val divider = layoutInflater.inflate(R.layout.tab_divider, tabContainer, false)

                tabContainer.addView(divider)
            }
        }

// default select first tab
        selectTab(0)



        // Check the device layout
        val currentLocale =  Locale.getDefault()

// Mirror the genre selector for RTL locales
        if(ViewUtils.isRtlLocale(currentLocale)) {
            binding.genreSelector.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.genreSelector.setBackgroundResource(R.drawable.bg_episodes_rtl)
        }
        // Adding some listeners to get interaction with views
        binding.genreSelector.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.n_2(this, 1)
        )
        // The grid has three columns with 1dp spacing between items.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(SpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 1)))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The screen starts in the loading state, with the progress bar fully visible and the
        // no-results view hidden.
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.alpha = 1.0f
        binding.noResultsView.visibility = View.GONE
        adapter = StreamingGenresAdapter(context)

        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clearing the menu removes items that the activity or other fragments added while this
        // screen is shown. This callback runs because of the setHasOptionsMenu(true) call in
        // onViewCreated.
        menu.clear()
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // Runs c_2(this, 3) on the main thread 1500 ms later.
        Handler(Looper.getMainLooper()).postDelayed(
        com.ironsource.lifecycle.c_2(this, 3),1500)

        binding.swipeContainer.setOnRefreshListener(com.applovin.impl.sdk.ad.n_2(this))
        // The refresh spinner cycles through these four colours.
        binding.swipeContainer.setColorSchemeColors(
            ContextColors.getColor(requireActivity(), android.R.color.holo_blue_bright),
            ContextColors.getColor(requireActivity(), android.R.color.holo_green_light),
            ContextColors.getColor(requireActivity(), android.R.color.holo_orange_light),
            ContextColors.getColor(requireActivity(), android.R.color.holo_red_light)
        )

    }
}
