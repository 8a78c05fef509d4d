/*
 * Shows media items as poster cards in a RecyclerView. onCreateViewHolder inflates each card by
 * data binding, attaches the shared PlayerViewModel2 and styles the card from the rewarded
 * setting. onBindViewHolder fills the badge, title, year, new indicator, poster and a year-only
 * date from one Media entry, and makes the card open a details screen. mediaList and context are
 * public fields set from outside, and binding reads both through the holder's owner.
 */
package app.playback3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.util.GridItemImageView;

import app.settings.AppSettings;
import bindings.MovieItemBinding;
import app.paging2.PlayerViewModel2;
import app.paging2.UiHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter {
    public List<Media> mediaList;
    public final AppSettings sessionHolder;
    public final PlayerViewModel2 listener;
    public Context context;

    public MediaAdapter(AppSettings sessionHolder, PlayerViewModel2 listener) {
        this.sessionHolder = sessionHolder;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        List<Media> items = this.mediaList;
        // A null list counts as empty, so no card is bound until mediaList is set.
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) viewHolder;
        MediaAdapter vm = holder.owner;
        Media mediaItem = vm.mediaList.get(position);

        MovieItemBinding media_item = holder.binding;
        int featuredFlag = mediaItem.getFeaturedFlag();
        byte badgeVisibility;
        // A featured flag of 1 shows the badge. The values 0 and 8 are View.VISIBLE and View.GONE,
        // held in a byte and widened when passed on.
        if (featuredFlag == 1) {
            badgeVisibility = 0;
        } else {
            badgeVisibility = 8;
        }

        media_item.badge.setVisibility(badgeVisibility);
        // Made visible first because a recycled holder may still have the title hidden by the
        // empty-name case below.
        media_item.title.setVisibility(View.VISIBLE);

        String mediaType = mediaItem.getType();
        TextView title = media_item.title;
        // The subtitle is preferred over the name. If both are null or empty, the title is hidden.
        if (mediaItem.getSubtitle() != null && !mediaItem.getSubtitle().isEmpty()) {
            title.setText(mediaItem.getSubtitle());
        } else if (mediaItem.getName() != null && !mediaItem.getName().isEmpty()) {
            title.setText(mediaItem.getName());
        } else {
            title.setVisibility(View.GONE);
        }

        MediaDetailsClickListener detailsListener = new MediaDetailsClickListener(holder, mediaType, mediaItem);
        media_item.card.setOnClickListener(detailsListener);

        if (mediaItem.getReleaseDate() != null) {
            // The year view shows the raw release date string; only the date view below cuts it
            // down to a year.
            media_item.year.setText(mediaItem.getReleaseDate());
        } else {
            media_item.year.setVisibility(View.GONE);
        }

        View newIndicator = media_item.newIndicator;
        if (mediaItem.getNewFlag() == 1) {
            newIndicator.setVisibility(View.VISIBLE);
        } else {
            newIndicator.setVisibility(View.GONE);
        }
        Context ctx = vm.context;
        String posterPath = mediaItem.getPosterPath();
        GridItemImageView posterView = media_item.poster;

        UiHelper.loadPoster(ctx, posterPath, posterView);

        String releaseDate = mediaItem.getReleaseDate();
        TextView date = media_item.date;
        // Example: "2021-07-15" parses with yyyy-MM-dd and is shown as "2021". A null or
        // whitespace-only date, or one that fails to parse, leaves the date view empty.
        if (releaseDate != null && !releaseDate.trim().isEmpty()) {
            String pattern1 = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern1);

            pattern1 = "yyyy";
            SimpleDateFormat sdfYYYY = new SimpleDateFormat(pattern1);

            Date d = null;
            try {
                d = sdf.parse(releaseDate);
            } catch (ParseException ex) {
                date.setText("");
                // Returning here skips nothing, since the date is the last thing bound.
                return;
            }

            releaseDate = sdfYYYY.format(d);
            date.setText(releaseDate);
        } else {
            date.setText("");
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Not attached to the parent, because RecyclerView adds item views itself.
        MovieItemBinding itemBinding = (MovieItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_movie,
                parent, false, null);
        itemBinding.setViewModel(this.listener);

        PlayerViewModel2 vm = this.listener;
        // The rewarded setting is written into the shared view model state before the card style
        // reads state.enabled.
        vm.state.setAllowed(this.sessionHolder.getSettings().getRewardedEnabled() == 1);

        int cardViewId = R.id.rootLayout;
        Context rootContext = parent.getContext().getApplicationContext();
        View rootView = itemBinding.getRoot();
        CardView card = (CardView) rootView.findViewById(cardViewId);
        Boolean isRewardEnabled = vm.state.enabled;
        Boolean trueValue = true;
        // Comparing with Boolean equals turns a null enabled value into false instead of unboxing
        // it.
        UiHelper.applyCardStyle(rootContext, card, trueValue.equals(isRewardEnabled));

        return new MediaAdapter.MediaViewHolder(itemBinding);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        final MediaAdapter owner;

        public MediaViewHolder(@NonNull MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Keeps the enclosing adapter so that listeners built from a holder, such as
            // MediaDetailsClickListener, can reach its context.
            this.owner = MediaAdapter.this;
        }
    }
}
