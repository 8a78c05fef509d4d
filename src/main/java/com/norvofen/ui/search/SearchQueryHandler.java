/*
 * Maps each search query coming from a reactive stream to an API search call. When history is
 * enabled, it first records the query in the recent-search history. The history is read fresh from
 * preferences, updated and written back as JSON, and the returned observable runs on the IO
 * scheduler.
 */
package com.norvofen.ui.search;

import com.google.gson.Gson;

import java.util.List;

public final class SearchQueryHandler implements io.reactivex.functions.Function {
    public final DiscoverFragment fragment;

    public SearchQueryHandler(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final Object apply(Object query) {
        String query2 = (String) query;
        DiscoverFragment discoverFragment = this.fragment;
        // A query is saved only when the setting equals 1 and the query has at least three
        // characters, so "ab" is searched but not saved.
        if (discoverFragment.appConfig.getSettings().getEnableSearchHistory() == 1 && query2.length() >= 3) {
            AdapterSuggestionSearch suggestionAdapter = discoverFragment.suggestionAdapter;
            List<String> list = suggestionAdapter.loadHistory();
            AdapterSuggestionSearch.SearchObject movieSearchObject = suggestionAdapter.new SearchObject();
            movieSearchObject.history = list;
            // A repeated query is removed and re-added at the end, so one copy is kept and marked
            // as newest.
            if (list.contains(query2)) {
                list.remove(query2);
            }
            list.add(query2);
            // The history is capped at eight entries by dropping the oldest; a ninth distinct term
            // removes the first entry.
            if (list.size() > 8) {
                list.remove(0);
            }
            String historyJson = new Gson().toJson(movieSearchObject, AdapterSuggestionSearch.SearchObject.class);
            // apply() writes in the background; the suggestion adapter's displayed list is not
            // refreshed here.
            suggestionAdapter.prefs.edit().putString("_SEARCH_HISTORY_KEY", historyJson).apply();
        }
        // subscribeOn moves the network call off the thread that emits queries.
        return discoverFragment.searchViewModel.repository.apiService.search(query2, discoverFragment.appConfig.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
