/*
 * Reacts to loaded genres for the streaming fragment. With at least one genre it shows the list,
 * fills the spinner, selects the first entry and attaches a GenreSelectionListener. With none it
 * shows the no-movies message and hides the genre selector.
 */
package com.norvofen.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norvofen.data.model.genres.GenresByID;

import java.util.Objects;

public final class GenresObserver implements Observer<GenresByID>
{
    public final StreamingFragment fragment;

    public GenresObserver( StreamingFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onChanged( GenresByID seriesGenre )
    {
        StreamingFragment f = this.fragment;
        Objects.requireNonNull( f );

        if ( !seriesGenre.getGenres( ).isEmpty( ) )
        {
            f.binding.recyclerView.setVisibility( View.VISIBLE );

            f.binding.planetsSpinner.setItem( seriesGenre.getGenres( ) );
            // Index 0 is safe here because this branch runs only for a non-empty genre list.
            f.binding.planetsSpinner.setSelection( 0 );
            f.binding.planetsSpinner.setOnItemSelectedListener( new GenreSelectionListener( f ) );
        }
        else
        {
            f.binding.noMoviesFound.setVisibility( View.VISIBLE );
            f.binding.genreSelector.setVisibility( View.GONE );
        }
    }

}
