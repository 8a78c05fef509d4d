/*
 * Shows genre cards, each bound from the genres list with its name and a Glide-loaded image.
 * Tapping a card opens a dialog of that genre's titles through GenreClickListener. The adapter
 * holds the state that listener reuses: the context for dialogs and images, the shared
 * moviesAdapter that displays results, and queryLiveData, which carries the selected genre id into
 * a paged search. context and genres are not set by the constructor, so they must be assigned
 * before rows bind.
 */
package com.norvofen.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowDiscoverStyleBinding;
import app.paging2.GlideRequest;
import app.paging2.GlideRequests;
import app.playback3.GenreAdapter;
import repository.ApiRepository;

import androidx.paging.PagedList;

import com.norvofen.R;
import com.norvofen.data.model.genres.Genre;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class DiscoverStyleAdapter extends RecyclerView.Adapter {

    /**
     * Must be a BaseActivity, because GenreClickListener casts it to one to use as a lifecycle
     * owner.
     */
    public Context context;
    /**
     * A single results adapter shared by every genre dialog; each tap feeds it the pages for the
     * newly chosen genre.
     */
    public final GenreAdapter moviesAdapter;
    public List<Genre> genres;
    public final ApiRepository owner;
    /**
     * Holds the selected genre id as text; GenreClickListener writes it and switch-maps it into a
     * paged list.
     */
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();

    public DiscoverStyleAdapter(final ApiRepository owner, final GenreAdapter moviesAdapter) {
        new MutableLiveData();
        this.owner = owner;
        this.moviesAdapter = moviesAdapter;
    }

    @Override
    public final int getItemCount() {
        List<Genre> list = genres;
        // A null genres list counts as an empty grid.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MainViewHolder mainHolder = (MainViewHolder) holder;
        DiscoverStyleAdapter adapter = mainHolder.adapter;
        // Reads the list through the holder's adapter reference, which points back to this same
        // adapter.
        final Genre genre = adapter.genres.get(position);
        RowDiscoverStyleBinding binding = mainHolder.binding;
        binding.title.setText(genre.getName());

        String imageUrl = genre.getImageUrl();
        ((GlideRequest) ((GlideRequests) com.bumptech.glide.Glide.with(adapter.context)).asBitmap().load(imageUrl))
                .centerCrop()
                .placeholder(R.drawable.discover_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.image);
        // The listener captures both the holder and this genre, so each card opens a dialog for
        // its own genre.
        binding.card.setOnClickListener(new GenreClickListener(mainHolder, genre));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The generic inflate result is cast, so the row_discover_style layout must generate
        // RowDiscoverStyleBinding.
        RowDiscoverStyleBinding binding = (RowDiscoverStyleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_discover_style, parent, false, null);
        return new MainViewHolder(binding);
    }


    public class MainViewHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder; read by its click listener.
        final DiscoverStyleAdapter adapter = DiscoverStyleAdapter.this;
        /**
         * Paging setup with 12 items per page, a prefetch distance of 12 and a first load of 12,
         * using placeholders for items not yet loaded; it is rebuilt for every holder.
         */
        public final PagedList.Config cornerConfig;
        public final RowDiscoverStyleBinding binding;

        public MainViewHolder(@NonNull final RowDiscoverStyleBinding binding) {
            super(binding.getRoot());
            PagedList.Config.Builder builder = new PagedList.Config.Builder();
            builder.setEnablePlaceholders(true);
            builder.setPageSize(12);
            builder.setPrefetchDistance(12);
            builder.setInitialLoadSizeHint(12);
            cornerConfig = builder.build();

            this.binding = binding;

        }

    }
}
