/*
 * Switches the series list of GenresFullFragment between five sorted paged sources when its sort
 * spinner changes. Each selection copies the option's label from the fragment's genres list and
 * detaches the view owner's observers from all five sources. It then observes the chosen source,
 * pushing each PagedList it emits into the fragment's adapter, so only one source feeds the
 * adapter at a time.
 */
package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.norvofen.data.local.entity.Media;

/**
 * The series genre page's sort drop-down (GenresFullFragment): position 0..4 shows the series:
 * all, latest added, by rating, year or views; the label next to the drop-down takes the option's text.
 */
public final class BindingHolder implements AdapterView.OnItemSelectedListener {

    public final GenresFullFragment fragment;

    public BindingHolder(GenresFullFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LiveData<PagedList<Media>> list;
        switch (position) {
            case 0: list = fragment.viewModel.seriesFirstSort; break;
            case 1: list = fragment.viewModel.seriesSecondSort; break;
            case 2: list = fragment.viewModel.seriesThirdSort; break;
            case 3: list = fragment.viewModel.seriesFourthSort; break;
            case 4: list = fragment.viewModel.seriesFifthSort; break;
            // Positions past 4 have no source; they leave both the label and the current observer
            // as they were.
            default: return;
        }
        // fragment.genres needs an entry at each position from 0 to 4, or get throws before the
        // observers are touched.
        fragment.binding.sortTitle.setText(fragment.genres.get(position));
        // Removing observers first stops the previous source from pushing lists into the adapter
        // after the switch. It also drops any other observer that the view owner had on these five
        // sources.
        clearSortObservers();
        list.observe(fragment.getViewLifecycleOwner(), result -> fragment.adapter.submitList(result));
    }

    private void clearSortObservers() {
        fragment.viewModel.seriesFirstSort.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.seriesSecondSort.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.seriesThirdSort.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.seriesFourthSort.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.seriesFifthSort.removeObservers(fragment.getViewLifecycleOwner());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
