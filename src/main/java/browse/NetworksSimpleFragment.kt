/*
 * Shows networks in a three-column grid on the shared genres layout with the end button hidden. It
 * gets a NetworksViewModel scoped to this fragment, starts the network load, and observes the data
 * with the view lifecycle. The grid uses the lateinit adapter field, so that field must be set
 * before onCreateView runs.
 */
package browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.GenreFilterBindingBase
import com.norvofen.R
import com.norvofen.di.Injectable
import com.norvofen.ui.viewmodels.NetworksViewModel
import javax.inject.Inject

class NetworksSimpleFragment : Fragment(), Injectable {

    lateinit var binding: GenreFilterBindingBase

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: NetworksViewModel

    /** Set by the injector; the results list shows it. */
    lateinit var adapter: MediaAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Reuses the genres layout rather than a networks-specific one.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false)

        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
        )[NetworksViewModel::class.java]

        // GONE removes the end button from layout, so it takes no space and cannot be tapped.
        binding.endButton.visibility = View.GONE
        // Unlike the genre screens, no spacing decoration or item animator is added here.
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireActivity(), 3)
        // adapter is lateinit, so this line throws UninitializedPropertyAccessException if nothing
        // assigned it beforehand.
        binding.recyclerView.adapter = adapter

        // The load can start before observe because LiveData delivers its latest value once the
        // observer is active.
        viewModel.loadNetworks()
        viewModel.data.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.home.customviews.f0_2(this, 5)
        )

        return binding.root
    }
}
