/*
 * Handles a genre pick in the GenresAnimatedFragment spinner. It hides the default layout, shows
 * the results layout with the genre name, and writes the genre id as a string into the view
 * model's selectedId. A switchMap built with the "movie" type turns each selectedId value into a
 * paged list submitted to the fragment's adapter.
 */
package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import app.paging.GenresPagedListProvider;

import com.norvofen.data.model.genres.Genre;

public final class MovieGenreSelectListener implements AdapterView.OnItemSelectedListener {

    public final GenresAnimatedFragment fragment;

    private LifecycleOwner observedOwner;

    public MovieGenreSelectListener(GenresAnimatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.defaultLayout.setVisibility(View.GONE);
        fragment.binding.resultsLayout.setVisibility(View.VISIBLE);

        Genre g = (Genre) parent.getItemAtPosition(position);
        int id1 = g.getId();
        String name = g.getName();
        fragment.binding.selectedTitle.setText(name);

        fragment.viewModel.selectedId.setValue(String.valueOf(id1));
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        // The observer is attached once per view lifecycle owner; later picks only change
        // selectedId, which switchMap follows. Because selectedId is set first, a newly attached
        // observer starts from the current pick.
        if (observedOwner != owner) {
            observedOwner = owner;
            Transformations.switchMap(fragment.viewModel.selectedId, new GenresPagedListProvider(fragment.viewModel, "movie"))
                    .observe(owner, pagedList -> {
                        fragment.adapter.submitList(pagedList);
                    });
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
