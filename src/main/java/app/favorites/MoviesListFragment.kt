/*
 * Shows a movie list in a three-column grid, loaded from the server or from the view model's local
 * LiveData. loadMovies is the shared refresh step: it runs when the view is created, on every
 * resume, and from clear() via ListClearer. Online results go to a ContentHolder, and local ones
 * to an e_2 callback built with this fragment. Both adapters are rebuilt with each new view, and
 * the binding exists only between onCreateView and onDestroyView.
 */
package app.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import repository.ApiRepository
import repository.KPresenterDeps
import app.databinding.EmptyListBinding
import app.paging2.SpacingDecoration
import app.paging2.ViewUtils
import managers.AdsSession
import app.settings.AppSettings
import com.paypal.pyplcheckout.ui.feature.home.activities.e_2
import com.norvofen.R
import com.norvofen.di.Injectable
import com.norvofen.ui.viewmodels.MoviesListViewModel
import javax.inject.Inject

open class MoviesListFragment : Fragment(), Injectable, ListClearer {

    /**
     * Cleared in onDestroyView; valid only while the fragment has a view.
     */
    @JvmField var binding: EmptyListBinding? = null

    lateinit var movieAdapter: MovieAdapter

    lateinit var adapter: SeriesAdapter

    @Inject
    lateinit var favouritesRepo: ApiRepository

    @Inject
    lateinit var persistentStore: KPresenterDeps

    @Inject
    lateinit var userPrefs: AppSettings

    @Inject
    lateinit var sessionPrefs: AdsSession


    /**
     *  Factory for ViewModels
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: MoviesListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<EmptyListBinding>(inflater,
            R.layout.fragment_favourite_movies, container, false, null)
        movieAdapter = MovieAdapter(requireContext(), persistentStore, this)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory,
        ).get(MoviesListViewModel::class.java)
        // Built from the injected ApiRepository each time the view is created.
        adapter = SeriesAdapter(favouritesRepo)
        // Runs before the layout manager is set; online results arrive asynchronously, and
        // LiveData dispatches only once the view lifecycle is started.
        loadMovies()
        binding!!.emptyList.layoutManager = GridLayoutManager(
            activity,
            3)
        binding!!.emptyList.addItemDecoration(SpacingDecoration(3, ViewUtils.dpToPx(requireActivity(), 0)))
        binding!!.emptyList.setHasFixedSize(true)

        return binding!!.root
    }



    override fun onResume() {
        super.onResume()
        // Refreshes each time the screen becomes visible again.
        loadMovies()
    }
    override fun clear() {
        // Refresh the screen after clearing list
        loadMovies()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached first, so the RecyclerView drops its reference before the
        // binding is released.
        binding!!.emptyList.adapter = null
        binding = null
    }

    fun loadMovies() {

        // The network is used only when favourites-online is 1 and the user has an id; otherwise
        // local data is observed.
        if (userPrefs.settings.getFavoritesOnline() == 1
            && sessionPrefs.userInfo.id != null) {
            persistentStore.apiService.favouriteMovies()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ContentHolder(this))
        } else {
            // Clearing previous observers keeps repeated loadMovies calls from registering
            // duplicates that would each react to one change.
            viewModel.moviesLiveData.removeObservers(viewLifecycleOwner)
            viewModel.moviesLiveData.observe(viewLifecycleOwner, e_2(this, 1))
        }
    }

}
