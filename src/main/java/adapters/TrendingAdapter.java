/*
 * Trending row with MediaRowAdapter's binding and taps, plus the data source it was built with.
 */
package adapters;

import util.DataSource;

/**
 * The home screen's trending row.
 */
public class TrendingAdapter extends MediaRowAdapter {

    public final DataSource dataSource;

    public TrendingAdapter(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
