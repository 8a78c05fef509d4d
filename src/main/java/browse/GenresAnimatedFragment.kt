/*
 * Sets up a genre browsing screen: it inflates the shared genres layout, gets a GenresViewModel,
 * fills a sort spinner with five fixed entries, starts the genre load and observes the result for
 * as long as the view lives. Results appear in a three-column grid that uses whatever the adapter
 * field holds when the view is created. Every call to onCreateView builds a new binding and
 * reassigns the view model and the spinner list.
 */
package browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.GenreFilterBindingBase
import app.paging2.SpacingDecoration
import app.paging2.ViewUtils
import com.norvofen.R
import com.norvofen.di.Injectable
import com.norvofen.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

class GenresAnimatedFragment : Fragment(), Injectable {

    lateinit var binding: GenreFilterBindingBase

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel

    @JvmField var adapter: MediaAdapter? = null

    lateinit var genres: ArrayList<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root itself;
        // attaching it here as well would give the view two parents.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false)

        // Scoped to this fragment's own ViewModelStore, so the instance survives configuration
        // changes but is not shared with the host activity or with sibling fragments.
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
        )[GenresViewModel::class.java]

        // Sort options offered in the spinner
        genres = ArrayList()
        // The order of these adds sets the spinner positions: index 0 is the all-genres entry,
        // which setSelection(0) below makes the default.
        genres.add(getString(R.string.all_genres))
        genres.add(getString(R.string.latest_added))
        genres.add(getString(R.string.by_rating))
        genres.add(getString(R.string.by_year))
        genres.add(getString(R.string.by_views))

        binding.endButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // GONE takes the view out of layout entirely, so it leaves no empty space.
        binding.hiddenView.visibility = View.GONE

        binding.sortSpinner.setItem(genres)
        binding.sortSpinner.setSelection(0)
        // The listener is attached after the default selection is set, and it is given this
        // fragment.
        binding.sortSpinner.onItemSelectedListener = SortSelectListener(this)

        // LiveData hands its latest value to an observer when that observer becomes active, so
        // starting the load first does not lose an early result. viewLifecycleOwner removes the
        // observer when the view is destroyed, even if the fragment itself lives on.
        viewModel.loadGenres()
        viewModel.data.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.home.customviews.y_2(this, 2)
        )

        // Mirror the buttons for right-to-left locales
        if (ViewUtils.isRtlLocale(Locale.getDefault())) {
            // Only right-to-left locales change anything; elsewhere the layout's own backgrounds
            // stay. The start button takes the rtl background and the end button the plain one.
            binding.startButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.startButton.setBackgroundResource(R.drawable.bg_episodes_rtl)

            binding.endButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.endButton.setBackgroundResource(R.drawable.bg_episodes)
        }

        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.addItemDecoration(SpacingDecoration(3, ViewUtils.dpToPx(requireActivity(), 0)))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // If adapter is still null at this point, the grid has no adapter and shows no items.
        binding.recyclerView.adapter = adapter

        return binding.root
    }
}
