/*
 * Switches GenresSortFragment between five fixed movie sort orders chosen from a spinner. Each
 * position takes its label from fragment.genres and one of five LiveData sources in the view
 * model. Before the chosen source is observed, all five lose their observers for the current view
 * lifecycle, so only one sort feeds fragment.setContent at a time. Positions above 4 match no case
 * and change nothing.
 */
package browse;

import android.view.View;
import android.widget.AdapterView;

public final class AllSectionSelectListener implements AdapterView.OnItemSelectedListener {

    public final GenresSortFragment fragment;

    public AllSectionSelectListener(GenresSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (position){
            case 0:
                // fragment.genres must hold at least position + 1 entries.
                String g1 = fragment.genres.get(0);
                fragment.binding.sortTitle.setText(g1);
                clearSortObservers();
                // If moviesFirstSort already holds a value, LiveData hands it to this new observer
                // as soon as the owner is started. So setContent runs with that value at once
                // instead of waiting for the next change.
                fragment.viewModel.moviesFirstSort.observe(fragment.getViewLifecycleOwner(), result -> {
                    fragment.setContent(result);
                });
                break;
            case 1:
                String g2 = fragment.genres.get(1);
                fragment.binding.sortTitle.setText(g2);
                clearSortObservers();
                fragment.viewModel.moviesSecondSort.observe(fragment.getViewLifecycleOwner(), result -> {
                    fragment.setContent(result);
                });
                break;
            case 2:
                // Example: position 2 shows fragment.genres.get(2) as the sort title and routes
                // moviesThirdSort into setContent.
                String g3 = fragment.genres.get(2);
                fragment.binding.sortTitle.setText(g3);
                clearSortObservers();
                fragment.viewModel.moviesThirdSort.observe(fragment.getViewLifecycleOwner(), result -> {
                    fragment.setContent(result);
                });
                break;
            case 3:
                String g4 = fragment.genres.get(3);
                fragment.binding.sortTitle.setText(g4);
                clearSortObservers();
                fragment.viewModel.moviesFourthSort.observe(fragment.getViewLifecycleOwner(), result -> {
                    fragment.setContent(result);
                });
                break;
            case 4:
                String g5 = fragment.genres.get(4);
                fragment.binding.sortTitle.setText(g5);
                clearSortObservers();
                fragment.viewModel.moviesFifthSort.observe(fragment.getViewLifecycleOwner(), result -> {
                    fragment.setContent(result);
                });
                break;
        }

    }

    /**
     * Removes every observer tied to the current view lifecycle owner on all five sources,
     * including any that this listener did not add. It must run before the new observe call, or
     * two sorts would both drive setContent.
     */
    private void clearSortObservers() {
        fragment.viewModel.moviesFirstSort.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.moviesSecondSort.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.moviesThirdSort.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.moviesFourthSort.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.moviesFifthSort.removeObservers(fragment.getViewLifecycleOwner());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
