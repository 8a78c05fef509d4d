/*
 * Reacts to the genre spinner of GenresFullFragment by showing the genre's name and writing its
 * id, as a string, into the view model's selectedId. The first selection under a given view
 * lifecycle owner also observes a switchMap on selectedId through GenresPagedListProvider with
 * type "serie", and that switchMap's paged lists go to the adapter. Later selections only change
 * selectedId, and the switchMap swaps in the new genre's paged source.
 */
package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import com.norvofen.data.model.genres.Genre;

import app.paging.GenresPagedListProvider;

/**
 * The series genre page's genre drop-down (GenresFullFragment): the picked genre's series are paged
 * into the grid, its name shown next to the drop-down.
 */
public final class SerieGenreSelectListener implements AdapterView.OnItemSelectedListener {

    public final GenresFullFragment fragment;

    private LifecycleOwner observedOwner;

    public SerieGenreSelectListener(GenresFullFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's adapter must hold Genre objects; anything else throws ClassCastException
        // here.
        Genre genre = (Genre) parent.getItemAtPosition(position);
        fragment.binding.selectedTitle.setText(genre.getName());
        fragment.viewModel.selectedId.setValue(String.valueOf(genre.getId()));
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        // Comparing owners keeps one observer per view. A recreated view has a new owner, so it
        // gets its own observer.
        if (observedOwner != owner) {
            observedOwner = owner;
            Transformations.switchMap(fragment.viewModel.selectedId, new GenresPagedListProvider(fragment.viewModel, "serie"))
                    .observe(owner, pagedList -> fragment.adapter.submitList(pagedList));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
