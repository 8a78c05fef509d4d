/*
 * Builds a genre screen with a five-entry sort spinner, a back action on both the start and end
 * buttons, and a three-column result grid. It loads genres through a fragment-scoped
 * GenresViewModel and observes the data with the view lifecycle. New paged lists reach the grid
 * through setContent, which forwards them to the adapter field; the grid only shows them if that
 * field was set before the view was created.
 */
package browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.GenreFilterBindingBase
import app.paging2.SpacingDecoration
import app.paging2.ViewUtils
import com.norvofen.R
import com.norvofen.di.Injectable
import com.norvofen.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

class GenresFragment : Fragment(), Injectable {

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

        // Not attached to the container here; the fragment manager adds the returned root, and
        // adding it twice would fail.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false)

        // Uses this fragment's store, so a rotation keeps the same view model while other
        // fragments get their own.
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
        )[GenresViewModel::class.java]

        // Sort options offered in the spinner
        genres = ArrayList()
        // The spinner position follows this list: 0 is all genres, 1 latest added, 2 rating, 3
        // year, 4 views.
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
        // Attached after setSelection(0), and it is given this fragment.
        binding.sortSpinner.onItemSelectedListener = SectionSelectListener(this)
        // Both the start and end buttons go back on this screen.
        binding.startButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        viewModel.loadGenres()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so no
        // update reaches a binding that is gone. A value posted before this call is still
        // delivered when the observer becomes active.
        viewModel.data.observe(
            viewLifecycleOwner,
            com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 3)
        )

        // Mirror the buttons for right-to-left locales
        if (ViewUtils.isRtlLocale(Locale.getDefault())) {
            // Applied only for right-to-left locales, where the two buttons swap to mirrored
            // backgrounds.
            binding.startButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.startButton.setBackgroundResource(R.drawable.bg_episodes_rtl)

            binding.endButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.endButton.setBackgroundResource(R.drawable.bg_episodes)
        }

        // No item animator is set here, so the RecyclerView keeps its default one.
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.addItemDecoration(SpacingDecoration(3, ViewUtils.dpToPx(requireActivity(), 0)))
        binding.recyclerView.adapter = adapter

        return binding.root
    }

    /**
     * The safe call makes this a no-op that returns null while adapter is null; otherwise the
     * list, null included, is passed straight to submitList.
     */
    fun setContent(list: androidx.paging.PagedList<com.norvofen.data.local.entity.Media>?) = adapter?.submitList(list)
}
