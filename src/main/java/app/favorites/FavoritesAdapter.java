/*
 * Shows a list of saved Media as rows with a title, a poster and trailer and favorite buttons.
 * mediaList and context are public fields filled from outside; context is used for poster loading
 * and by the click observers to start activities and show toasts. The repository, settings, view
 * model and session fields are reached by per-row listeners through FavoriteViewHolder.adapter,
 * and disposables collects their background saves.
 */
package app.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HistoryItemBase;
import app.details.TrailerOrHistoryClickListener;
import app.paging2.ViewUtils;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.util.GridItemImageView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import repository.ApiRepository;
import repository.KPresenterDeps;

import managers.AdsSession;
import app.settings.AppSettings;

public final class FavoritesAdapter extends RecyclerView.Adapter {
    public final ApiRepository repository;
    public final AppSettings userManager;
    public final KPresenterDeps viewModel;
    public final AdsSession purchaseManager;

    public ListClearer itemListener;
    public List<Media> mediaList;
    public Context context;
    /**
     * Receives the disposables of local saves started by PurchaseClickListener.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public FavoritesAdapter(
            ApiRepository repository,
            AppSettings userManager,
            KPresenterDeps viewModel,
            AdsSession purchaseManager) {
        this.repository = repository;
        this.userManager = userManager;
        this.viewModel = viewModel;
        this.purchaseManager = purchaseManager;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no row is bound until mediaList is assigned.
        return (mediaList != null) ? mediaList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FavoritesAdapter.FavoriteViewHolder viewHolder = (FavoritesAdapter.FavoriteViewHolder) holder;
        FavoritesAdapter adapter = viewHolder.adapter;
        Media media = adapter.mediaList.get(position);
        HistoryItemBase binding = viewHolder.binding;
        binding.titleView.setText(media.getTitle());

        // Listeners are made anew on each bind so a recycled row acts on the Media now at this
        // position, not the one it showed before.
        TrailerOrHistoryClickListener trailerOrHistoryClickListener =
                new TrailerOrHistoryClickListener(viewHolder, media, 1);
        binding.trailerButton.setOnClickListener(trailerOrHistoryClickListener);

        FavoriteClickListener favoriteClickListener = new FavoriteClickListener(viewHolder, media);
        binding.favoriteButton.setOnClickListener(favoriteClickListener);

        Context context = adapter.context;
        GridItemImageView posterView = binding.posterView;
        ViewUtils.loadImage(context, media.getPosterPath(), posterView);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Only one view type exists, so viewType is ignored and every row uses item_fav.
        HistoryItemBase historyItemBase = DataBindingUtil.inflate(layoutInflater, R.layout.item_fav, parent, false, null);
        return new FavoriteViewHolder(historyItemBase);
    }

    /**
     * Inner, not static, so every holder carries its adapter; listeners built with a holder use it
     * to reach shared services and context.
     */
    public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
        // The enclosing adapter, reached from the item's click handlers.
        public final FavoritesAdapter adapter = FavoritesAdapter.this;
        public final HistoryItemBase binding;

        public FavoriteViewHolder(@NonNull HistoryItemBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
