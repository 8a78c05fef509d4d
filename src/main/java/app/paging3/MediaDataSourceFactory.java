/*
 * Paging factory that builds a new MediaPageDataSource for the same animeId and settings on each
 * create() call. The paging library calls create() again after a data source is invalidated,
 * because an invalidated source cannot be reused.
 */
package app.paging3;

import androidx.annotation.NonNull;

import app.settings.AppSettings;

import com.norvofen.data.local.entity.Media;

public final class MediaDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, Media> {

    public final AppSettings source;
    public final String animeId;

    public MediaDataSourceFactory(String animeId, AppSettings source) {
        this.source = source;
        this.animeId = animeId;
    }

    @NonNull
    @Override
    public final androidx.paging.DataSource<Integer, Media> create() {
        return new MediaPageDataSource(animeId,source);
    }
}
