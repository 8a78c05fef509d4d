/*
 * Binds a list of Media to movie cards in a RecyclerView. The medias list and context are public
 * fields assigned from outside; a null list shows no rows, and context is what poster loading
 * uses. Every created holder shares one view model, whose card style flag is refreshed from
 * settings. Binding fills the title, caption, label, badge, poster and release year, and attaches
 * a DetailsNavigationListener for the media's type.
 */
package app.playback3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import bindings.MovieItemBinding;
import app.settings.AppSettings;
import app.paging2.PlayerViewModel2;
import app.paging2.UiHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MovieGridAdapter extends RecyclerView.Adapter  {

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reference to the enclosing adapter, available to code that holds only the holder.
         */
        public final MovieGridAdapter outer = MovieGridAdapter.this;
        public final MovieItemBinding binding;

        public MovieViewHolder(@NonNull MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public final AppSettings clickHandler;
    public final PlayerViewModel2 viewModel;
    public MovieGridAdapter(AppSettings clickHandler, PlayerViewModel2 viewModel) {
        this.clickHandler = clickHandler;
        this.viewModel = viewModel;
    }

    public List<Media> medias;
    public Context context;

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
        // The label and the badge show only for a flag of exactly 1, and any other value hides
        // them.
        binding.labelView.setVisibility(m.getLabelFlag() == 1 ? View.VISIBLE : View.GONE);
        // Visibility is reset first because a recycled view may still be GONE from an earlier item
        // that had no title.
        binding.titleText.setVisibility(View.VISIBLE);
        String type = m.getType();
        // The title is preferred over the name. When both are null or empty, the text is hidden.
        if (m.getTitle() != null && !m.getTitle().isEmpty()) {
            binding.titleText.setText(m.getTitle());
        } else if (m.getName() != null && !m.getName().isEmpty()) {
            binding.titleText.setText(m.getName());
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
        View.OnClickListener handler = new DetailsNavigationListener(viewHolder, type, m);
        binding.rootLayout.setOnClickListener(handler);
        // A non-null subtitle is shown even when it is empty, and only null hides the caption.
        if(m.getSubtitle() != null) {
            binding.captionText.setVisibility(View.VISIBLE);
            binding.captionText.setText(m.getSubtitle());
        } else {
            binding.captionText.setVisibility(View.GONE);
        }
        if(m.getBadgeFlag() == 1) {
            binding.badgeView.setVisibility(View.VISIBLE);
        } else {
            binding.badgeView.setVisibility(View.GONE);
        }
        // load thumb
        UiHelper.loadImage(context, m.getPosterPath(), binding.posterImage);
        // date

        String releasedDate = m.getReleaseDate();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy");

        // Only the year is kept, so 2019-05-21 becomes 2019. A null or blank date clears the year
        // so a recycled row does not keep the previous one.
        if (releasedDate != null && !releasedDate.trim().isEmpty()) {
            Date date;
            // parse(String) only needs a leading yyyy-MM-dd, so trailing text is ignored. Text
            // that doesn't start that way leaves the year blank.
            try {
                date = inputFormat.parse(releasedDate);
            } catch (ParseException e) {
                binding.yearText.setText("");
                // Returning here skips nothing, because the year is the last field bound.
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
        // The flag is true only for a card style setting of 1. It is written to the shared view
        // model each time a holder is created, so it follows the setting read most recently.
        this.viewModel.cardStyle.set(this.clickHandler.getSettings().getCardStyle() == 1);
        View convertView = binding.getRoot();
        final CardView layout = convertView.findViewById(R.id.rootLayout);
        // The style is applied with the application context and the flag just stored.
        UiHelper.applyCardStyle(parent.getContext().getApplicationContext(), layout, Boolean.TRUE.equals(this.viewModel.cardStyle.get()));
        return new MovieViewHolder(binding);
    }
}
