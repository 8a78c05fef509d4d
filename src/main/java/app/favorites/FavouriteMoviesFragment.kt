/*
 * Shows favourites in a three-column grid, loaded either from the server or from local data
 * depending on a setting and the session. loadMovies is the single refresh path: it runs when the
 * view is created, on every resume, and when clear() is called through ListClearer. Results are
 * not returned; they reach the fragment through FavouritesLoadObserver or DispatchingObserver.
 * Views are only reachable between onCreateView and onDestroyView.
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
import repository.ApiRepository as AConfig
import repository.KPresenterDeps
import app.databinding.EmptyListBinding
import app.listeners.DispatchingObserver
import app.paging2.SpacingDecoration
import app.paging2.ViewUtils
import managers.AdsSession
import app.settings.AppSettings
import com.norvofen.R
import com.norvofen.di.Injectable
import com.norvofen.ui.viewmodels.MoviesListViewModel
import javax.inject.Inject

open class FavouriteMoviesFragment : Fragment(), Injectable, ListClearer {

    /**
     * Non-null only while the view exists; onDestroyView nulls it so the fragment does not keep
     * the old view tree.
     */
    @JvmField var binding: EmptyListBinding? = null

    lateinit var movieAdapter: MovieAdapter

    @Inject
    lateinit var favouritesRepo: AConfig

    @Inject
    lateinit var persistentStore: KPresenterDeps

    @Inject
    lateinit var userPrefs: AppSettings

    @Inject
    lateinit var sessionPrefs: AdsSession

    lateinit var viewModel: MoviesListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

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
        // Runs before the grid is configured. The online path is asynchronous, and LiveData only
        // delivers once the view lifecycle is started.
        loadMovies()
        binding!!.emptyList.layoutManager = GridLayoutManager(activity, 3)
        binding!!.emptyList.addItemDecoration(SpacingDecoration(3, ViewUtils.dpToPx(requireActivity(), 0)))
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout on updates.
        binding!!.emptyList.setHasFixedSize(true)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, so changes made elsewhere appear.
        loadMovies()
    }
    override fun clear() {
        // Refresh the screen after clearing list
        loadMovies()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the RecyclerView releases its
        // adapter reference.
        binding!!.emptyList.adapter = null
        binding = null
    }

    fun loadMovies() {

        // The server is used only when online favourites are 1 and the session user has an id. Any
        // other case falls back to local data.
        if (userPrefs.settings.getFavoritesOnline() == 1
            && sessionPrefs.userInfo.id != null
        ) {
            persistentStore.apiService.favouriteMovies()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(FavouritesLoadObserver(this))
        } else {
            val source = FavouriteMoviesSource(favouritesRepo)
            // Earlier observers are removed first, so repeated calls from resume or clear() do not
            // stack observers that each handle the same update.
            viewModel.favouritesLiveData.removeObservers(viewLifecycleOwner)
            viewModel.favouritesLiveData.observe(viewLifecycleOwner, DispatchingObserver( 1, this, source))
        }
    }

}
