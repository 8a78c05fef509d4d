/*
 * Binds Media items to movie cards in a RecyclerView and sends clicks to MovieClickListener. The
 * medias and context fields are assigned from outside. A null list shows no rows, and context must
 * be set before the first holder is created, because card styling uses its application context.
 * Binding fills the title, caption, label, badge, poster and the year part of the release date.
 */
package app.playback3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.data.local.entity.Media;

import bindings.MovieItemBinding;
import app.settings.AppSettings;
import app.paging2.PlayerViewModel2;
import app.paging2.UiHelper;
import movies.MovieClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MovieListAdapter extends RecyclerView.Adapter  {
    public List<Media> medias;
    public Context context;
    public final AppSettings clickHandler;
    public final PlayerViewModel2 viewModel;

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        /**
         * Reference to the enclosing adapter, available to code that holds only the holder.
         */
        public final MovieListAdapter outer = MovieListAdapter.this;

        public MovieViewHolder(@NonNull MovieItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }


    }



    public MovieListAdapter(AppSettings clickHandler, PlayerViewModel2 viewModel) {
        this.clickHandler = clickHandler;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before medias is assigned.
        if (medias != null) {
            return medias.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder viewHolder = (MovieViewHolder) holder;
        Media m = medias.get(position);
        MovieItemBinding binding = viewHolder.binding;
        binding.labelView.setVisibility(m.getLabelFlag() == 1 ? View.VISIBLE : View.GONE);
        // The title is made visible first because a recycled view may still be hidden from an
        // earlier item that had no title or name.
        binding.titleText.setVisibility(View.VISIBLE);
        String type = m.getType();

        // The title wins over the name. When both are null or empty, the text is hidden.
        if (m.getTitle() != null && !m.getTitle().isEmpty()) {
            binding.titleText.setText(m.getTitle());
        } else if (m.getName() != null && !m.getName().isEmpty()) {
            binding.titleText.setText(m.getName());
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
        // The listener receives the holder, the media type, the media and the constant 1 as given.
        binding.rootLayout.setOnClickListener(new MovieClickListener(viewHolder,type,m,1));
        // Only a null subtitle hides the caption, so an empty one stays visible.
        if (m.getSubtitle() != null) {
            binding.captionText.setText(m.getSubtitle());
            binding.captionText.setVisibility(View.VISIBLE);
        } else {
            binding.captionText.setVisibility(View.GONE);
        }
        if (m.getBadgeFlag() == 1) {
            binding.badgeView.setVisibility(View.VISIBLE);
        } else {
            binding.badgeView.setVisibility(View.GONE);
        }

        // LOAD THUMB
        UiHelper.loadImage(context,m.getPosterPath(),binding.posterImage);
        String releasedDate = m.getReleaseDate();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy");

        // A date of 2020-11-03 binds as 2020. A null or blank date clears the year so a recycled
        // row does not keep the previous one.
        if (releasedDate != null && !releasedDate.trim().isEmpty()) {
            Date date;
            // Only a leading yyyy-MM-dd is needed. Any other shape leaves the year blank.
            try {
                date = inputFormat.parse(releasedDate);
            } catch (ParseException e) {
                binding.yearText.setText("");
                return;
            }
            String str = outputFormat.format(date);
            binding.yearText.setText(str);
        } else {
            binding.yearText.setText("");
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MovieItemBinding binding = MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setViewModel(this.viewModel);
        // A card style of 1 turns the shared flag on and any other value turns it off. The flag is
        // rewritten each time a holder is created.
        this.viewModel.cardStyle.set(this.clickHandler.getSettings().getCardStyle() == 1);
        // This uses the adapter's context field rather than the parent's, so context must already
        // be set at this point.
        UiHelper.applyCardStyle(context.getApplicationContext(), binding.rootLayout, Boolean.TRUE.equals(this.viewModel.cardStyle.get()));
        return new MovieViewHolder(binding);
    }
}
