/*
 * Shows genres in a three-column grid below a sort spinner with five fixed options, loading them
 * through a GenresViewModel scoped to this fragment and observed with the view lifecycle. Only the
 * end button is wired to go back. setContent passes new paged lists to the adapter field when one
 * is set, and the grid reads that same field when the view is built, so the two stay in sync only
 * if the field does not change afterwards.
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

class GenresSortFragment : Fragment(), Injectable {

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

        // The root is returned rather than attached, because the fragment manager adds it to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false)

        // Scoped to this fragment, so the same instance comes back after a rotation, but the
        // activity and other fragments do not see it.
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
        )[GenresViewModel::class.java]

        // Sort options offered in the spinner
        genres = ArrayList()
        // Spinner index follows insertion order, and setSelection(0) below picks the all-genres
        // entry as the default.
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
        // The listener is set after the initial selection and gets a reference to this fragment.
        binding.sortSpinner.onItemSelectedListener = AllSectionSelectListener(this)

        // Since LiveData delivers its newest value to each observer once active, a result posted
        // before the observe call is not lost. Using viewLifecycleOwner detaches the observer when
        // the view is destroyed.
        viewModel.loadGenres()
        viewModel.data.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.d_2(this, 3)
        )

        // Mirror the buttons for right-to-left locales
        if (ViewUtils.isRtlLocale(Locale.getDefault())) {
            // Mirrored backgrounds apply only in right-to-left locales; start gets the rtl
            // drawable and end the plain one.
            binding.startButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.startButton.setBackgroundResource(R.drawable.bg_episodes_rtl)

            binding.endButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.endButton.setBackgroundResource(R.drawable.bg_episodes)
        }

        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.addItemDecoration(SpacingDecoration(3, ViewUtils.dpToPx(requireActivity(), 0)))
        // Replaces the default animator with a new DefaultItemAnimator.
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter

        return binding.root
    }

    /**
     * While adapter is null the safe call skips submitList and returns null; otherwise the given
     * list, which may be null, is handed on unchanged.
     */
    fun setContent(list: androidx.paging.PagedList<com.norvofen.data.local.entity.Media>?) = adapter?.submitList(list)
}
