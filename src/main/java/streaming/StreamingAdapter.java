package streaming;

import adapters.MediaRowAdapter;
import util.DataSource;

/**
 * The home screen's live TV row.
 */
public class StreamingAdapter extends MediaRowAdapter {

    public final DataSource dataSource;

    public StreamingAdapter(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
