/*
 * RecyclerView adapter that shows a list of Series in the favourite-item layout. Each bind sets a
 * row's title and poster and attaches two click listeners. The list and the context are public
 * fields assigned from outside. The count stays zero until the list is set, and the context must
 * be set before any row binds because poster loading reads it.
 */
package app.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.local.entity.Series;

import app.databinding.HistoryItemBase;
import io.reactivex.disposables.CompositeDisposable;
import app.paging2.ViewUtils;
import repository.ApiRepository;

import java.util.List;

public final class SeriesAdapter extends RecyclerView.Adapter {
    /**
     * Not set by the constructor; it must be assigned before rows bind, since ViewUtils.loadImage
     * uses it.
     */
    public Context context;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null means nothing to show: getItemCount returns 0, so onBindViewHolder is never called.
     */
    public List<Series> series;
    public final ApiRepository repository;

    public final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBase binding;

        public SeriesViewHolder(@NonNull HistoryItemBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SeriesAdapter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<Series> list = this.series;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SeriesViewHolder seriesViewHolder = (SeriesViewHolder) viewHolder;
        Series series = this.series.get(position);
        HistoryItemBase historyItemBase = seriesViewHolder.binding;
        historyItemBase.titleView.setText(series.getName());
        // Listeners are rebuilt on every bind so a recycled holder acts on its current series, not
        // on one it showed earlier.
        historyItemBase.trailerButton.setOnClickListener(new SeriesPlayClickListener(seriesViewHolder, series, 0));
        historyItemBase.favoriteButton.setOnClickListener(new SeriesInfoClickListener(seriesViewHolder, series));
        ViewUtils.loadImage(this.context, series.getPosterPath(), historyItemBase.posterView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int bindingId = HistoryItemBase.BINDING_ID;
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        return new SeriesViewHolder((HistoryItemBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_fav, viewGroup, false, null));
    }
}
