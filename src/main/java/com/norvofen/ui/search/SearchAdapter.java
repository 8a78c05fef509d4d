/*
 * Search results list. Each row shows a media item's poster, backdrop, title, name, subtitle, type
 * text, rating and optional label, with the fields filled according to the item's type string.
 * Images come from the item's own paths and fall back to the default image from app settings when
 * a path is null or empty. Tapping a row passes the item to SearchResultClickListener. medias may
 * be null, but context and mediaProvider must be set before rows bind.
 */
package com.norvofen.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppSettings;
import app.databinding.MovieItemBindingBase2;
import app.paging2.GlideRequest;
import app.paging2.GlideRequests;
import app.paging2.ViewUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter {
    /**
     * Null until results arrive; getItemCount treats null as no rows.
     */
    public List<Media> medias;
    /**
     * Used for image loading, string resources and, through the click listener, for starting
     * detail screens.
     */
    public Context context;
    /**
     * Supplies the fallback image address used when an item lacks a poster or backdrop path.
     */
    public AppSettings mediaProvider;

    @Override
    public final int getItemCount() {
        List<Media> list = medias;
        int size = 0;

        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder searchHolder = (SearchViewHolder) holder;
        SearchAdapter adapter = searchHolder.adapter;
        final Media item = adapter.medias.get(position);
        MovieItemBindingBase2 binding = searchHolder.binding;
        // A missing or empty poster path falls back to the default image from settings; the
        // backdrop below follows the same rule.
        if (item.getPosterPath() != null && !item.getPosterPath().isEmpty()) {
            ViewUtils.loadImage(adapter.context, item.getPosterPath(), binding.poster);
        } else {
            ViewUtils.loadImage(adapter.context, adapter.mediaProvider.getSettings().getDefaultImage(), binding.poster);
        }
        // The backdrop fallback is loaded directly with center crop, an episode placeholder, full
        // disk caching and a crossfade instead of the loadImage helper.
        if (item.getBackdropPath() != null && !item.getBackdropPath().isEmpty()) {
            ViewUtils.loadImage(adapter.context, item.getBackdropPath(), binding.backdrop);
        } else {
            ((GlideRequest) ((GlideRequests) com.bumptech.glide.Glide.with(adapter.context)).asDrawable().load(adapter.mediaProvider.getSettings().getDefaultImage())).
                    centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).into(binding.backdrop);
        }
        binding.title.setText(item.getTitle());
        // Rating and label views are made visible on every bind, because a recycled row may still
        // hold GONE from an earlier streaming item.
        binding.ratingBar.setVisibility(View.VISIBLE);
        binding.ratingLayout.setVisibility(View.VISIBLE);
        binding.label.setVisibility(View.VISIBLE);

        // Type matching is exact and case-sensitive. A type other than "Streaming", "anime",
        // "movie" or "serie" keeps the images and title set above, but leaves the name, subtitle,
        // type text and rating as this recycled view last showed them.
        if ("Streaming".equals(item.getType())) {
            // Streaming items swap the images: the backdrop goes in the poster slot and the poster
            // in the backdrop slot, each with the same default fallback.
            if (item.getBackdropPath() != null && !item.getBackdropPath().isEmpty()) {
                ViewUtils.loadImage(adapter.context, item.getBackdropPath(), binding.poster);
            } else {
                ViewUtils.loadImage(adapter.context, adapter.mediaProvider.getSettings().getDefaultImage(), binding.poster);
            }
            if (item.getPosterPath() != null && !item.getPosterPath().isEmpty()) {
                ViewUtils.loadImage(adapter.context, item.getPosterPath(), binding.backdrop);
            } else {
                ViewUtils.loadImage(adapter.context, adapter.mediaProvider.getSettings().getDefaultImage(), binding.backdrop);
            }
            binding.name.setText(item.getName());
            binding.subtitle.setText(item.getSubtitle());
            binding.type.setText(adapter.context.getResources().getString(R.string.streaming));
            binding.subtitle.setText(item.getSubtitle());
            // Streaming rows hide the rating bar, rating layout and label, while the rating text
            // is still set.
            binding.ratingBar.setVisibility(View.GONE);
            binding.ratingValue.setText(String.valueOf(item.getVoteAverage()));
            binding.ratingLayout.setVisibility(View.GONE);
            binding.label.setVisibility(View.GONE);

            if (item.getLabel() != null) {
                binding.label.setText(item.getLabel());
            } else {
                binding.label.setVisibility(View.GONE);
            }
        } else if ("anime".equals(item.getType())) {
            binding.name.setText(item.getName());
            binding.subtitle.setText(item.getSubtitle());
            binding.type.setText(adapter.context.getResources().getString(R.string.animes));
            binding.subtitle.setText(item.getSubtitle());
            // The bar gets half the vote average, so an average of 8 shows as 4; the text beside
            // it keeps the full value.
            binding.ratingBar.setRating(item.getVoteAverage() / (float) 2);
            binding.ratingValue.setText(String.valueOf(item.getVoteAverage()));

            // With no label the view is hidden; otherwise its text is set and it stays visible
            // from the reset above.
            if (item.getLabel() != null) {
                binding.label.setText(item.getLabel());
            } else {
                binding.label.setVisibility(View.GONE);
            }
        } else if ("movie".equals(item.getType())) {
            // Movies bind exactly like anime apart from the type text.
            binding.name.setText(item.getName());
            binding.subtitle.setText(item.getSubtitle());
            binding.type.setText(adapter.context.getResources().getString(R.string.movies));
            binding.subtitle.setText(item.getSubtitle());
            binding.ratingBar.setRating(item.getVoteAverage() / (float) 2);
            binding.ratingValue.setText(String.valueOf(item.getVoteAverage()));

            if (item.getLabel() != null) {
                binding.label.setText(item.getLabel());
            } else {
                binding.label.setVisibility(View.GONE);
            }
        } else if ("serie".equals(item.getType())) {
            // Series bind the same way with their own type text.
            binding.name.setText(item.getName());
            binding.subtitle.setText(item.getSubtitle());
            binding.type.setText(adapter.context.getResources().getString(R.string.series));
            binding.subtitle.setText(item.getSubtitle());
            binding.ratingBar.setRating(item.getVoteAverage() / (float) 2);
            binding.ratingValue.setText(String.valueOf(item.getVoteAverage()));

            if (item.getLabel() != null) {
                binding.label.setText(item.getLabel());
            } else {
                binding.label.setVisibility(View.GONE);
            }
        }

        // The listener captures this row's item, so a tap opens details for exactly what was bound
        // here.
        binding.container.setOnClickListener(new SearchResultClickListener(searchHolder, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The cast requires the item_suggest2 layout to generate MovieItemBindingBase2.
        MovieItemBindingBase2 binding = (MovieItemBindingBase2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_suggest2, parent, false, null);
        return new SearchViewHolder(binding);
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder; read by its click listener.
        final SearchAdapter adapter = SearchAdapter.this;
        public final MovieItemBindingBase2 binding;

        public SearchViewHolder(@NonNull final MovieItemBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
