/*
 * Switches the movie list of GenresAnimatedFragment between five sorted paged sources when its
 * sort spinner changes. Each selection copies the option's label from the fragment's genres list
 * and detaches the view owner's observers from all five sources. It then observes the chosen
 * source, pushing each PagedList it emits into the fragment's adapter, so only one source feeds
 * the adapter at a time.
 */
package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.norvofen.data.local.entity.Media;

/**
 * The movies genre page's sort drop-down (GenresAnimatedFragment): position 0..4 shows the movies:
 * all, latest added, by rating, year or views; the label next to the drop-down takes the option's text.
 */
public final class SortSelectListener implements AdapterView.OnItemSelectedListener {

    public final GenresAnimatedFragment fragment;

    public SortSelectListener(GenresAnimatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LiveData<PagedList<Media>> list;
        switch (position) {
            case 0: list = fragment.viewModel.moviesFirstSort; break;
            case 1: list = fragment.viewModel.moviesSecondSort; break;
            case 2: list = fragment.viewModel.moviesThirdSort; break;
            case 3: list = fragment.viewModel.moviesFourthSort; break;
            case 4: list = fragment.viewModel.moviesFifthSort; break;
            // Positions past 4 have no source; they leave both the label and the current observer
            // unchanged.
            default: return;
        }
        // fragment.genres must have an entry at the selected position, 0 to 4, or get throws
        // before any observer changes.
        fragment.binding.sortTitle.setText(fragment.genres.get(position));
        // Removing observers first stops the previous sort from pushing lists into the adapter
        // after the switch. It also removes any other observer that the view owner had on these
        // five sources.
        clearSortObservers();
        list.observe(fragment.getViewLifecycleOwner(), result -> fragment.adapter.submitList(result));
    }

    private void clearSortObservers() {
        fragment.viewModel.moviesFirstSort.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.moviesSecondSort.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.moviesThirdSort.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.moviesFourthSort.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.moviesFifthSort.removeObservers(fragment.getViewLifecycleOwner());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
