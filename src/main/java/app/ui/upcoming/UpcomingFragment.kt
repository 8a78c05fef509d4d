/*
 * Shows upcoming items as a horizontal carousel that snaps page by page, with a page indicator,
 * and loads them through the repository of UpcomingViewModel. onCreateView inflates the binding,
 * onViewCreated sets up the list, starts the request and observes the live data, and onDestroyView
 * releases the list and image memory. binding is set only between onCreateView and onDestroyView,
 * and every use goes through !!, so touching it outside that window throws.
 */
package app.ui.upcoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.f0_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.ViewPagerBaseBinding
import app.paging2.BCallback
import app.paging2.SpacingDecoration
import app.paging2.ViewUtils
import app.settings.AppSettings
import com.norvofen.R
import com.norvofen.di.Injectable
import com.norvofen.ui.viewmodels.UpcomingViewModel
import javax.inject.Inject

open class UpcomingFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var binding: ViewPagerBaseBinding? = null
    @JvmField var settings: AppSettings? = null
    lateinit var viewModel: UpcomingViewModel
    /**
     * Passed unchanged to UpcomingAdapter in onViewCreated, so it is null there unless it was
     * assigned before the view was created.
     */
    @JvmField var adapterSource: BCallback? = null

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false, null) as ViewPagerBaseBinding
        ViewUtils.setupToolbar(requireActivity() as AppCompatActivity, binding!!.toolbar, null)
        setHasOptionsMenu(true)
        binding!!.progressBar.setVisibility(View.VISIBLE)
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached and Glide's memory cache cleared while binding is still set.
        // Once binding is nulled, any later binding!! throws.
        binding!!.recyclerView.setAdapter(null)
        com.bumptech.glide.Glide.get(requireActivity()).clearMemory()
        binding!!.rootLayout.removeAllViews()
        binding = null
    }

    /**
     * Clearing the menu on every prepare hides any items the activity or other fragments added
     * while this fragment is shown.
     */
    final override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[UpcomingViewModel::class.java]
        binding!!.progressBar.setVisibility(View.VISIBLE)
        val upcomingAdapter = UpcomingAdapter(adapterSource)
        binding!!.recyclerView.setAdapter(upcomingAdapter)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.setNestedScrollingEnabled(false)
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
        binding!!.recyclerView.addItemDecoration(SpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)))
        // Keeps up to 20 off-screen item views before they are recycled.
        binding!!.recyclerView.setItemViewCacheSize(20)
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding!!.recyclerView)
        binding!!.indicator.attachToRecyclerView(
            binding!!.recyclerView,
            snapHelper
        )
        // The indicators are created from the item count at this moment, before any data has
        // arrived. The registered data observer updates them when the adapter changes.
        binding!!.indicator.createIndicators(upcomingAdapter.itemCount, 0)
        upcomingAdapter.registerAdapterDataObserver(binding!!.indicator.getAdapterDataObserver())
        ViewCompat.setNestedScrollingEnabled(binding!!.recyclerView, false)

        // Loads the upcoming items into the view model's live data
        val upcomingViewModel = viewModel
        val repository = upcomingViewModel.repository
        val key = repository.settingsManager.getSettings().apiKey
        // A new request runs on the io scheduler each time the view is created, using the apiKey
        // from the repository's settings.
        val upcomingRequest = f0_2.d(repository.apiService.getUpcoming(key).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
        val upcomingData = upcomingViewModel.upcomingLiveData
        val onSuccess = com.criteo.publisher.a1_2(upcomingData, 3)
        val onError = com.criteo.publisher.q0_2(upcomingViewModel, 3)
        val observer = io.reactivex.internal.observers.LambdaObserver(onSuccess, onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        upcomingRequest.subscribe(observer)
        // Adding the observer to the view model's composite disposable means that disposing that
        // composite cancels a request still in flight.
        upcomingViewModel.compositeDisposable.add(observer)

        // Observing with viewLifecycleOwner stops updates after onDestroyView, when binding is
        // null, and delivers the latest value again to a recreated view.
        viewModel.upcomingLiveData.observe(viewLifecycleOwner, UpcomingObserver(this, upcomingAdapter))
    }

}
