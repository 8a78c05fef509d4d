package app.favorites;

import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.local.entity.Series;

import adapters.MediaDetails;

/**
 * My List's series row, its info button: opens the series' details screen.
 */
public final class SeriesInfoClickListener implements View.OnClickListener {

    public final SeriesAdapter.SeriesViewHolder holder;
    public final Series series;

    public SeriesInfoClickListener(SeriesAdapter.SeriesViewHolder holder, Series series) {
        this.holder = holder;
        this.series = series;
    }

    /** The stored series as the details screen takes it (a Media of type "serie"). */
    static Media asMedia(Series series) {
        Media media = new Media();
        media.setId(series.getId());
        media.name = series.getName();
        media.posterPath = series.getPosterPath();
        media.type = "serie";
        return media;
    }

    @Override
    public void onClick(View view) {
        MediaDetails.open(view.getContext(), asMedia(series), "serie");
    }
}
