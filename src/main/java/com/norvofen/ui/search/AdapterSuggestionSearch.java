/*
 * Lists recent search terms stored as JSON in shared preferences, newest first, and hands a tapped
 * term to the listener. SearchQueryHandler writes new terms to the same preference key. The list
 * held here is a snapshot taken at construction and does not follow those later writes by itself.
 */
package com.norvofen.ui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvofen.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterSuggestionSearch extends RecyclerView.Adapter {
    public  final SharedPreferences prefs;
    public List<String> recentSearches;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    public OnItemClickListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout parent;

        public ViewHolder(final View itemView) {
            super(itemView);
        }
    }

    /**
     * Gson stores this as an object with a single history array; SearchQueryHandler writes the
     * same shape back.
     */
    public class SearchObject implements Serializable {
        public List<String> history;
    }

    public interface OnItemClickListener {
        void onItemClick(String viewModel);
    }

    public AdapterSuggestionSearch(Context context) {
        prefs = context.getSharedPreferences("PREF_RECENT_SEARCH", 0);
        recentSearches = loadHistory();
        // Stored order is oldest first because new terms are appended, so reversing puts the
        // latest search at position 0; for example, stored [a, b, c] shows as c, b, a.
        Collections.reverse(recentSearches);
    }

    public final List<String> loadHistory() {
        String historyJson = prefs.getString("_SEARCH_HISTORY_KEY", "");
        // No saved history gives a fresh empty list; a JSON null or a missing history field falls
        // back the same way below.
        if (historyJson.equals("")) return new ArrayList<>();
        SearchObject movieSearchObject = new Gson().fromJson(historyJson, SearchObject.class);
        // Returns the list Gson built, so callers may change it and write it back, as
        // SearchQueryHandler does.
        if (movieSearchObject != null && movieSearchObject.history != null) return movieSearchObject.history;
        return new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return recentSearches.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final String item = recentSearches.get(position);
        ViewHolder vh = (ViewHolder) holder;
        vh.title.setText(item);
        // The position is passed along, but only the term text reaches the listener.
        vh.parent.setOnClickListener(new SearchClickListener(this, item, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion, parent, false);
        ViewHolder vh = new ViewHolder(v);
        vh.title = v.findViewById(R.id.title);
        vh.parent = v.findViewById(R.id.lyt_parent);
        return vh;
    }
}
