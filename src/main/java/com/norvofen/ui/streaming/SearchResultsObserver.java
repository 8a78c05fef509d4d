package com.norvofen.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import results.ResultList;

/**
 * Shows search results for the query, or a "No Results found" message when the result is null.
 */
public final class SearchResultsObserver implements Observer<ResultList>
{
    public final StreamingFragment$1 listener;
    public final String query;

    public SearchResultsObserver(StreamingFragment$1 listener, String query) {
        this.listener = listener;
        this.query = query;
    }

    @Override
    public final void onChanged( ResultList seriesList )
    {
        StreamingFragment f = listener.fragment;
        // Only null counts as no results. A non-null but empty list still goes to the adapter and
        // hides every empty view.
        if ( seriesList != null )
        {
            f.adapter.submitResults( seriesList );
            f.binding.recyclerView.setAdapter( f.adapter );
            f.binding.noResultsView.setVisibility( View.GONE );
            f.binding.emptyView.setVisibility( View.GONE );
            f.binding.emptyText.setVisibility( View.GONE );
            f.binding.emptyView.setVisibility( View.GONE );
            f.binding.emptyText.setVisibility( View.GONE );

        }
        else
         {
                f.binding.emptyView.setVisibility( View.VISIBLE );
                f.binding.emptyText.setVisibility( View.VISIBLE );
                // The message uses the query captured when this observer was created.
                String result = "No Results found for " + query;
                f.binding.emptyText.setText( result );
                f.binding.noResultsView.setVisibility( View.VISIBLE );
        }
    }

}
