package convert;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

/**
 * Converts one value to another. As a cache-key factory it keys a DataSpec the way ExoPlayer's
 * default factory does.
 */
public interface Converter extends CacheKeyFactory {
    Object apply(Object input);

    @Override
    default String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }
}
