package com.norvofen.ui.streaming

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.paging.StreamingGenresPagedListProvider
import com.norvofen.data.model.genres.Genre

/**
 * Handles a genre chosen from the spinner. It swaps the prompt for the selector, shows the genre
 * name, stores the genre id as a string in the view model and observes the paged results for that
 * id.
 */
class GenreSelectionListener (@JvmField val fragment: StreamingFragment) : AdapterView.OnItemSelectedListener {

    private var results: LiveData<*>? = null

    override fun onItemSelected(parent: AdapterView<*>, selectedView: View?, position: Int, id: Long) {
        fragment.binding.genrePrompt.visibility = View.GONE
        fragment.binding.genreSelector.visibility = View.VISIBLE
        val selectedGenre = parent.getItemAtPosition(position) as Genre
        val genreId = selectedGenre.id
        val category = selectedGenre.name
        fragment.binding.selectedGenreText.text = category
        fragment.genresViewModel.selectedGenreId.value = genreId.toString()
        val viewModel = fragment.genresViewModel

        // The observer from the previous selection is removed before a new one is added. Each one
        // is bound to the fragment's view lifecycle and ends when the view is destroyed.
        results?.removeObservers(fragment.viewLifecycleOwner)
        val pagedResults = Transformations.switchMap(
            viewModel.selectedGenreId,
            StreamingGenresPagedListProvider(viewModel, 0)
        )
        results = pagedResults
        pagedResults.observe(fragment.viewLifecycleOwner, SearchResultsObserver(this, category))
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
