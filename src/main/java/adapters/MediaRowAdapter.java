package adapters;

import android.content.Context;

import com.norvofen.data.local.entity.Media;

/**
 * A row of titles; a tap opens the title's details screen.
 */
public class MediaRowAdapter extends PosterRowAdapter<Media> {

    @Override
    protected String titleOf(Media item) {
        return item.getTitle() != null ? item.getTitle() : item.getName();
    }

    @Override
    protected String imageOf(Media item) {
        return item.getPosterPath();
    }

    @Override
    protected void onItemClick(Context context, Media item) {
        MediaDetails.open(context, item);
    }
}
