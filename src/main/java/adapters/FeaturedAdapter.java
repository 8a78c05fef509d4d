/*
 * Featured row with FeaturedRowAdapter's binding and taps, plus the data source it was built with.
 */
package adapters;

import util.DataSource;

/**
 * The home screen's featured row.
 */
public class FeaturedAdapter extends FeaturedRowAdapter {

    public final DataSource dataSource;

    public FeaturedAdapter(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
