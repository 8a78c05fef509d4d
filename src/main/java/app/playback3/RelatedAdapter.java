/*
 * Lists related Media in a RecyclerView backed by the plain items list, which is assigned directly
 * and may be null until then. onCreateViewHolder inflates item_relateds through data binding,
 * attaches the shared BCallback view model and sets its layout flag from the layout style setting
 * before styling the card. onBindViewHolder then fills title, subtitle, badge, poster and rating
 * and attaches a DetailsNavigationClickListener to the click area.
 */
package app.playback3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import app.databinding.MovieListItemBindingBase;
import app.home.DetailsNavigationClickListener;
import app.paging2.BCallback;
import app.paging2.ViewUtils;
import app.settings.AppSettings;

import java.util.List;

public final class RelatedAdapter extends RecyclerView.Adapter {
    public final AppSettings settings;
    /**
     * Stored without copying; getItemCount treats null as empty, so binding only runs once a list
     * is set.
     */
    public List<Media> items;
    public final BCallback viewModel;

    public final class RelatedViewHolder extends RecyclerView.ViewHolder {
        public final MovieListItemBindingBase binding;

        public RelatedViewHolder(@NonNull MovieListItemBindingBase movieListItemBindingBase) {
            super(movieListItemBindingBase.getRoot());
            this.binding = movieListItemBindingBase;
        }
    }

    public RelatedAdapter(AppSettings settings, BCallback baseItemViewModel) {
        this.settings = settings;
        this.viewModel = baseItemViewModel;
    }

    @Override
    public final int getItemCount() {
        List<Media> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i10) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        MovieListItemBindingBase movieListItemBindingBase = (MovieListItemBindingBase) ViewDataBinding.inflateInternal(from, R.layout.item_relateds, viewGroup, false, null);
        BCallback viewModel = this.viewModel;
        movieListItemBindingBase.setViewModel(viewModel);
        // The one view model is shared by every holder, so its flag is true exactly when the
        // layout style setting was 1 at the latest creation, and each card is styled from that
        // value.
        viewModel.layoutFlag.set(this.settings.getSettings().getLayoutStyle() == 1);
        CardView cardView = (CardView) movieListItemBindingBase.getRoot().findViewById(R.id.rootLayout);
        ViewUtils.applyCardStyle(viewGroup.getContext().getApplicationContext(), cardView, Boolean.TRUE.equals(viewModel.layoutFlag.get()));
        return new RelatedViewHolder(movieListItemBindingBase);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i10) {
        final RelatedViewHolder relatedViewHolder = (RelatedViewHolder) viewHolder;
        Media media = this.items.get(i10);
        MovieListItemBindingBase movieListItemBindingBase = relatedViewHolder.binding;
        Context context = movieListItemBindingBase.image.getContext();
        if (media != null) {
            String type = media.getType();
            // The title source depends on the type string: "movie" uses the title, "anime" and
            // "serie" use the name. Any other type leaves the view's previous text, which on a
            // recycled holder is the last item's.
            if ("movie".equals(type)) {
                movieListItemBindingBase.title.setText(media.getTitle());
            } else if ("anime".equals(type) || "serie".equals(type)) {
                movieListItemBindingBase.title.setText(media.getName());
            }
            // Visibility is set in both branches because holders are recycled and would otherwise
            // keep the previous row's state.
            if (media.getSubtitle() != null) {
                movieListItemBindingBase.subtitle.setText(media.getSubtitle());
                movieListItemBindingBase.subtitle.setVisibility(View.VISIBLE);
            } else {
                movieListItemBindingBase.subtitle.setVisibility(View.GONE);
            }
            // Only premium value 1 shows the badge.
            movieListItemBindingBase.badge.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
            ViewUtils.loadImage(context, media.getPosterPath(), movieListItemBindingBase.image);
            ViewUtils.setRating(movieListItemBindingBase.rating, media.getVoteAverage());
            // A new listener per bind carries the current media, so a recycled row never acts on
            // the item it showed before.
            DetailsNavigationClickListener detailsNavigationClickListener = new DetailsNavigationClickListener(2, media, context);
            movieListItemBindingBase.clickLayout.setOnClickListener(detailsNavigationClickListener);
            ViewUtils.loadThumbnail(context, media.getPosterPath(), movieListItemBindingBase.image);
        }
    }

}
