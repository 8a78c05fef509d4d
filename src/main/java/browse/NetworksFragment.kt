/*
 * Sets up a networks screen: it inflates the networks layout, gets a NetworksViewModel from this
 * fragment's store, creates a fresh GenreListFragment in the adapter field, then starts the
 * network load. Each value the view model posts goes to a NetworksStateObserver built from this
 * fragment and the number 1, and it is delivered only while the view exists.
 */
package browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import repository.ApiRepository
import app.databinding.NetworksBindingBase
import app.paging2.NetworksStateObserver
import app.playback3.GenreAdapter
import com.norvofen.R
import com.norvofen.di.Injectable
import com.norvofen.ui.viewmodels.NetworksViewModel
import javax.inject.Inject

class NetworksFragment : Fragment(), Injectable {

    lateinit var binding: NetworksBindingBase

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: NetworksViewModel

    lateinit var adapter: GenreListFragment

    lateinit var networkAdapter: GenreAdapter

    @Inject
    lateinit var filter: ApiRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false)

        viewModel = ViewModelProvider(
            viewModelStore, viewModelFactory,
        )[NetworksViewModel::class.java]

        // Assigned before the observer is registered, so the lateinit field is already set if a
        // value arrives immediately and the observer reads it.
        adapter = GenreListFragment()
        viewModel.loadNetworks()
        // viewLifecycleOwner stops delivery once the view is destroyed, and LiveData replays the
        // latest value when the observer becomes active.
        viewModel.data.observe(viewLifecycleOwner, NetworksStateObserver(this, 1))

        return binding.root
    }
}
