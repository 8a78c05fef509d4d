/*
 * Shows paged search results for a query in the streaming fragment, or, when the list is null, an
 * empty state that names the query.
 */
package com.norvofen.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

public final class SearchResultsObserver implements Observer<PagedList>
{
    public final GenreSelectionListener listener;
    public final String query;

    public SearchResultsObserver(GenreSelectionListener listener, String query) {
        this.listener = listener;
        this.query = query;
    }

    @Override
    public final void onChanged( PagedList seriesList )
    {
        // The fragment comes from the genre listener this observer was built with.
        StreamingFragment f = listener.fragment;
        if ( seriesList != null )
        {
            f.adapter.submitList( seriesList );
            // Any non-null list is submitted and every empty-state view is hidden, even when the
            // list holds no items.
            f.binding.recyclerView.setAdapter( f.adapter );
            f.binding.noResultsView.setVisibility( View.GONE );
            f.binding.noMoviesFound.setVisibility( View.GONE );
            f.binding.textViewSelectAnotherGenre.setVisibility( View.GONE );
            f.binding.noMoviesFound.setVisibility( View.GONE );
            f.binding.textViewSelectAnotherGenre.setVisibility( View.GONE );

        }
        else
         {
                f.binding.noMoviesFound.setVisibility( View.VISIBLE );
                f.binding.textViewSelectAnotherGenre.setVisibility( View.VISIBLE );
                // For example, the query "abc" shows "No Results found for abc".
                String result = "No Results found for " + query;
                f.binding.textViewSelectAnotherGenre.setText( result );
                f.binding.noResultsView.setVisibility( View.VISIBLE );
        }
    }

}
