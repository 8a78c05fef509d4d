package com.norvofen.ui.search;

import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.home2.HomeContent;

/**
 * The search screen's answer to a query (the search observer's success and failure): the results
 * replace the discover content, or "no results" shows (also when the search failed: content null).
 */
public final class SearchResults {

    private SearchResults() {
    }

    public static void show(DiscoverFragment fragment, HomeContent content) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        List<Media> results = content == null ? null : content.getData();
        if (results == null || results.isEmpty()) {
            fragment.binding.searchResultsRecyclerView.setVisibility(View.GONE);
            fragment.binding.noResults.setVisibility(View.VISIBLE);
            return;
        }
        fragment.binding.noResults.setVisibility(View.GONE);
        fragment.binding.searchPlaceholder.setVisibility(View.GONE);
        fragment.binding.searchResultsRecyclerView.setVisibility(View.VISIBLE);
        fragment.setMediaList(new ArrayList<>(results));
        SearchAdapter adapter = fragment.searchAdapter;
        adapter.context = fragment.requireActivity();
        adapter.mediaProvider = fragment.appConfig;
        adapter.medias = fragment.getMediaList();
        adapter.notifyDataSetChanged();
    }
}
