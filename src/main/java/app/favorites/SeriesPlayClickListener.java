package app.favorites;

import android.view.View;

import com.norvofen.data.local.entity.Series;

import adapters.MediaDetails;

/**
 * My List's series row, its play button, picked by kind: 0 opens the series' details screen, where
 * its episodes are played.
 */
public final class SeriesPlayClickListener implements View.OnClickListener {

    public final SeriesAdapter.SeriesViewHolder holder;
    public final Series series;
    public final int kind;

    public SeriesPlayClickListener(SeriesAdapter.SeriesViewHolder holder, Series series, int kind) {
        this.holder = holder;
        this.series = series;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            MediaDetails.open(view.getContext(), SeriesInfoClickListener.asMedia(series), "serie");
        }
    }
}
