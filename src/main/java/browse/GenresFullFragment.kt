/*
 * Builds a genre screen much like the other genre fragments: it inflates the genres layout, gets a
 * GenresViewModel scoped to this fragment, offers five sort entries in a spinner, and starts the
 * genre load with an observer tied to the view lifecycle. Both the start and end buttons send a
 * back press to the host activity. The three-column grid gets a fresh DefaultItemAnimator and
 * takes its adapter from the nullable adapter field at view creation.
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

class GenresFullFragment : Fragment(), Injectable {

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

        // attachToParent is false since the fragment manager attaches the root; attaching it here
        // too would leave the view with two parents.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false)

        // Taken from this fragment's own store, so it is kept across configuration changes and not
        // shared with the activity.
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
        )[GenresViewModel::class.java]

        // Sort options offered in the spinner
        genres = ArrayList()
        // The add order fixes the spinner indices; the default index 0 is the all-genres entry.
        genres.add(getString(R.string.all_genres))
        genres.add(getString(R.string.latest_added))
        genres.add(getString(R.string.by_rating))
        genres.add(getString(R.string.by_year))
        genres.add(getString(R.string.by_views))

        binding.endButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.hiddenView.visibility = View.GONE

        binding.sortSpinner.setItem(genres)
        binding.sortSpinner.setSelection(0)
        // BindingHolder is given this fragment and replaces any earlier listener; it is set only
        // after the default selection.
        binding.sortSpinner.onItemSelectedListener = BindingHolder(this)
        // Here the start button also triggers a back press, matching the end button.
        binding.startButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Calling load before observe is harmless because LiveData replays its latest value once
        // the observer is active. Tying the observer to viewLifecycleOwner ends delivery when the
        // view is torn down.
        viewModel.loadGenres()
        viewModel.data.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.home.customviews.d_2(this, 5)
        )

        // Mirror the buttons for right-to-left locales
        if (ViewUtils.isRtlLocale(Locale.getDefault())) {
            // Only right-to-left locales reach this block; the start button gets the rtl
            // background and the end button the regular one.
            binding.startButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.startButton.setBackgroundResource(R.drawable.bg_episodes_rtl)

            binding.endButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.endButton.setBackgroundResource(R.drawable.bg_episodes)
        }

        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.addItemDecoration(SpacingDecoration(3, ViewUtils.dpToPx(requireActivity(), 0)))
        // A fresh DefaultItemAnimator replaces the RecyclerView's existing animator.
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // A null adapter field leaves the grid without an adapter, so it stays empty.
        binding.recyclerView.adapter = adapter

        return binding.root
    }
}
