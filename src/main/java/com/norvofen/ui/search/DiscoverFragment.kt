/*
 * Search and discover screen. onCreateView inflates the layout, obtains SearchViewModel and
 * GenresViewModel from the injected factory, and uses the genre style setting to show either a
 * four-column genre grid or a media list. It then wires the results list, optional search history
 * suggestions, the media list observer and the text input pipeline. Typed text is pushed into a
 * PublishSubject, debounced, filtered, deduplicated and switch-mapped through SearchQueryHandler,
 * and results arrive on the main thread at a LambdaObserver kept in disposables. onResume rebuilds
 * the media list whenever the device is connected.
 */
package com.norvofen.ui.search

import app.listeners.MultiCallbackAdapter
import app.listeners.ActionClickListener as ReplayClickListener
import app.listeners.SwitchClickListener as RepeatClickListener
import app.listeners.ValueObserver
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.f0_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.settings.AppSettings
import app.player.ui.CallbackAdapter
import com.norvofen.R
import com.norvofen.data.local.entity.Media
import com.norvofen.di.Injectable
import com.norvofen.ui.viewmodels.GenresViewModel
import com.norvofen.ui.viewmodels.SearchViewModel
import repository.ApiRepository
import app.databinding.SearchBase
import app.paging2.SearchViewModel2
import app.playback3.GenreAdapter
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject

open class DiscoverFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var searchHelper: SearchViewModel2

    @Inject
    lateinit var appConfig: AppSettings

    @Inject
    lateinit var imageLoader: ApiRepository

    @Inject
    lateinit var mediaLoader: GenreAdapter

    /**
     * One adapter instance backs both the search results list and the media list set up in
     * setupMediaLists.
     */
    lateinit var searchAdapter: SearchAdapter
    lateinit var styleAdapter: DiscoverStyleAdapter
    /**
     * Initialized only when the search history setting is non-zero; showSuggestions depends on
     * that.
     */
    lateinit var suggestionAdapter: AdapterSuggestionSearch
    /**
     * May be null; emptying the input field clears it only when it is non-null.
     */
    var mediaList: MutableList<Media>? = null
    lateinit var binding: SearchBase


    /**
     * Holds the search subscription created in observeSearchInput.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    lateinit var searchViewModel: SearchViewModel
    lateinit var genresViewModel: GenresViewModel

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.O)
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The translucent dark theme is set on the hosting activity before inflation.
        val context: Context = requireActivity()
        requireActivity()
        context.setTheme(R.style.AppTheme_Translucent_Dark)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search,
            container,
            false,
            null
        )
        // searchHelper becomes the layout's viewModel; its hasSuggestions flag is set further
        // down.
        binding.setViewModel(searchHelper)

        val searchFactory = viewModelFactory
        val searchProvider = cc.b_2.i(
            viewModelStore,
            searchFactory,
            null, SearchViewModel::class.java, "modelClass"
        )
        val searchModelClass = f0_2.c("modelClass", SearchViewModel::class.java, "modelClass", "<this>")
        val searchClassName = searchModelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Uses the same default-key form as ViewModelProvider, so other lookups in this fragment's
        // store get the same instance.
        searchViewModel = searchProvider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$searchClassName", searchModelClass.java
        ) as SearchViewModel

        val genresFactory = viewModelFactory
        val genresProvider = cc.b_2.i(
            viewModelStore,
            genresFactory,
            null, GenresViewModel::class.java, "modelClass"
        )
        val genresModelClass = f0_2.c("modelClass", GenresViewModel::class.java, "modelClass", "<this>")
        val genresClassName = genresModelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        genresViewModel = genresProvider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$genresClassName", genresModelClass.java
        ) as GenresViewModel

        searchAdapter = SearchAdapter()
        styleAdapter = DiscoverStyleAdapter(imageLoader, mediaLoader)

        // Genre style 1 loads genres, shows the genre grid and hides the media list; any other
        // value does the reverse. The genresLayout container is decided separately below and is
        // hidden only for 0, so a value of 2 shows both the media list and that container.
        if (appConfig.getSettings().getGenreStyle() == 1) {
            genresViewModel.loadGenres()

            // The observer is tied to the view lifecycle, so it stops when this view is destroyed.
            genresViewModel.data.observe(viewLifecycleOwner,
                ValueObserver(
                    this,
                    4
                )
            )
            binding.mediaRecyclerView.visibility = View.GONE
            binding.mediaListTitle.visibility = View.GONE
            binding.genresRecyclerView.visibility = View.VISIBLE
        } else {
            binding.genresRecyclerView.visibility = View.GONE
            binding.mediaRecyclerView.visibility = View.VISIBLE
            binding.mediaListTitle.visibility = View.VISIBLE
        }

        app.paging2.ViewUtils.setupToolbar(
            requireActivity() as AppCompatActivity,
            binding.toolbar, null
        )
        app.paging2.ViewUtils.hideSystemBars(activity)
        binding.searchResultsRecyclerView.adapter = searchAdapter
        binding.searchResultsRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.searchResultsRecyclerView.addItemDecoration(
            app.paging2.SpacingDecoration(
                1, app.paging2.ViewUtils.dpToPx(requireActivity(), 0)))

        binding.searchResultsRecyclerView.setHasFixedSize(true)
        // Eight off-screen rows are kept for reuse without rebinding.
        binding.searchResultsRecyclerView.setItemViewCacheSize(8)

        // A non-zero history setting builds the suggestion list and its adapter; with 0, neither
        // suggestionAdapter nor hasSuggestions is touched.
        if (appConfig.getSettings().getSearchHistory() != 0) {
            binding.suggestionsRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
            binding.suggestionsRecyclerView.setHasFixedSize(true)
            suggestionAdapter = AdapterSuggestionSearch(requireActivity())
            binding.suggestionsRecyclerView.adapter = suggestionAdapter
            // hasSuggestions is true only when the adapter starts with at least one recent search.
            searchHelper.hasSuggestions.set(suggestionAdapter.recentSearches.size > 0)
            suggestionAdapter.listener = CallbackAdapter(this)
        }

        setupMediaLists()
        observeSearchInput()
        binding.scrollView.setOnScrollChangeListener(MultiCallbackAdapter(this))
        setHasOptionsMenu(true)
        // A value of 1 implies the non-zero branch above ran, so suggestionAdapter is initialized
        // when showSuggestions reads it; any other value hides the suggestions layout.
        if (appConfig.getSettings().getSearchHistory() == 1) {
            showSuggestions()
        } else {
            binding.suggestionsLayout.visibility = View.GONE
        }
        // The results list, progress bar, empty state and clear button all start hidden until
        // input arrives.
        binding.progressBar.visibility = View.GONE
        binding.searchResultsRecyclerView.visibility = View.GONE
        binding.noResults.visibility = View.GONE
        binding.clearSearch.visibility = View.GONE
        // The genre grid uses four columns and is driven by the style adapter.
        binding.genresRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 4)
        binding.genresRecyclerView.addItemDecoration(
            app.paging2.SpacingDecoration(
                1, app.paging2.ViewUtils.dpToPx(requireActivity(), 0)
            )
        )
        binding.genresRecyclerView.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        binding.genresRecyclerView.adapter = styleAdapter

        searchViewModel.loadData()


        binding.clearSearch.setOnClickListener(RepeatClickListener(this, 4))

        binding.searchInput.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(this, 1))

        binding.closeButton.setOnClickListener(ReplayClickListener(this, 3))

        if (appConfig.getSettings().getGenreStyle() == 0) {
            binding.genresLayout.visibility = View.GONE
        } else {
            binding.genresLayout.visibility = View.VISIBLE
        }


        return binding.root
    }

    /**
     * Clearing the menu each time it is prepared leaves this screen with no options items,
     * whatever the activity added.
     */
    final override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    final override fun onResume() {
        super.onResume()
        // The media list is rebuilt on resume only when a connection is available.
        if (app.paging2.ViewUtils.isConnected(requireActivity())) {
            setupMediaLists()
        }
    }

    /**
     * Attaches searchAdapter, a vertical layout, spacing and caching to the media list, then
     * observes searchResults with the fragment's view lifecycle, so updates stop when the view is
     * destroyed.
     */
    fun setupMediaLists() {

        binding.mediaRecyclerView.adapter = searchAdapter
        binding.mediaRecyclerView.layoutManager = LinearLayoutManager(
            requireActivity()
        )
        binding.mediaRecyclerView.addItemDecoration(
            app.paging2.SpacingDecoration(
                1, app.paging2.ViewUtils.dpToPx(requireActivity(), 0)
            )
        )
        binding.mediaRecyclerView.setHasFixedSize(true)
        binding.mediaRecyclerView.setItemViewCacheSize(8)
        searchViewModel.searchResults.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.c_2(
                this,
                3
            )
        )
    }

    /**
     * Reloads the history, reverses its order in place and expands the suggestions panel from zero
     * height to its measured height.
     */
    fun showSuggestions() {

        if (suggestionAdapter.recentSearches.size == 0) {
            binding.suggestionsLayout.visibility = View.GONE
        }
        suggestionAdapter.recentSearches =
            suggestionAdapter.loadHistory()
        Collections.reverse(suggestionAdapter.recentSearches)
        suggestionAdapter.notifyDataSetChanged()


        binding.suggestionsLayout.measure(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The measured height is the end point of the expand animation, which starts from the zero
        // height set next.
        val targetHeight: Int = binding.suggestionsLayout.measuredHeight

        binding.suggestionsLayout.layoutParams.height = 0
        binding.suggestionsLayout.visibility = View.VISIBLE
        val a: Animation =
            app.paging2.ExpandAnimation(
                binding.suggestionsLayout,
                targetHeight
            )
        // The duration is one millisecond per dp of height: a 300 px panel at density 2.0 is 150
        // dp and animates for 150 ms.
        a.duration = (targetHeight / binding.suggestionsLayout.context.resources
            .displayMetrics.density).toInt().toLong()
        binding.suggestionsLayout.startAnimation(a)
        binding.suggestionsLayout.startAnimation(a)

    }

    /**
     * Closes the soft keyboard from whichever view has focus, then hides the suggestions panel at
     * once, without any collapse animation.
     */
    fun hideSuggestions() {
        val view = this.requireActivity().currentFocus
        // check for if no view has focus:
        view?.let {
            val imm =
                this.requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(view.windowToken, 0)
        }
        if (binding.suggestionsLayout.visibility == View.VISIBLE) {
            binding.suggestionsLayout.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun observeSearchInput() {
        binding.noResults.visibility = View.GONE
        val query = binding.searchInput
        // Builds an Rx stream of the words the user enters and runs the search on them
        val queryRelay = io.reactivex.subjects.PublishSubject.create<String>()
        query.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // An emptied field clears any held mediaList and brings back the placeholder,
                // hiding the no-results text and the clear button.
                if (s.toString() == "") {
                    val list = mediaList
                    if (list != null) {
                        list.clear()
                        binding.searchPlaceholder.visibility = View.VISIBLE
                        binding.noResults.visibility = View.GONE
                        binding.clearSearch.visibility = View.GONE
                    }
                }
                // Empty text only hides the suggestions and the keyboard and never reaches
                // queryRelay; any other text shows the progress bar and is pushed as typed,
                // untrimmed.
                if (s.toString().isEmpty()) {
                    hideSuggestions()
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    queryRelay.onNext(s.toString())
                }
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Blank here means only characters up to and including space, so "  " hides the
                // clear button while afterTextChanged still shows progress and pushes "  " to the
                // relay.
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    binding.clearSearch.visibility = View.GONE
                } else {
                    binding.clearSearch.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        val unit = TimeUnit.MILLISECONDS
        val scheduler = io.reactivex.schedulers.Schedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Debouncing for 500 ms on the computation scheduler means that typing "a", "ab" and "abc"
        // within half a second emits only "abc". distinctUntilChanged drops a repeat of the
        // previous query, and switchMap drops the pending search once a newer query arrives.
        val searchObservable = queryRelay.debounce(500L, unit, scheduler)
            .filter(com.applovin.impl.ov_2(9))
            .distinctUntilChanged()
            .switchMap(SearchQueryHandler(this) as io.reactivex.functions.Function<String, io.reactivex.ObservableSource<Any>>)
        // The observer is itself a Disposable; completion is a no-op and onSubscribe does nothing
        // extra.
        val searchObserver = io.reactivex.internal.observers.LambdaObserver<Any>(
            com.applovin.impl.sdk.ad.j_2(this, 4),
            com.applovin.impl.jx_2(this, 2),
            io.reactivex.internal.functions.Functions.EMPTY_ACTION,
            io.reactivex.internal.functions.Functions.emptyConsumer()
        )
        // observeOn moves delivery to the main thread, so the consumers run on the UI thread
        // rather than the computation scheduler used by debounce.
        searchObservable
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(searchObserver)
        // Adding it to disposables lets the subscription be cleared along with the composite.
        disposables.add(searchObserver)
    }


}
