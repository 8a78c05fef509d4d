/*
 * Poster row of Featured entries showing each entry's title and poster; a tap opens the matching
 * details screen through MediaDetails.
 */
package adapters;

import android.content.Context;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.featureds.Featured;

/**
 * A row of featured entries; a tap opens the featured title's details screen.
 */
public class FeaturedRowAdapter extends PosterRowAdapter<Featured> {

    @Override
    protected String titleOf(Featured item) {
        return item.getTitle();
    }

    @Override
    protected String imageOf(Featured item) {
        return item.getPosterPath();
    }

    @Override
    protected void onItemClick(Context context, Featured item) {
        Media media = new Media();
        // Only the id is set here: itemId when present, else the entry's own id. That is why the
        // type is passed separately on the next line.
        media.setId(String.valueOf(item.getItemId() != null ? item.getItemId() : item.getId()));
        MediaDetails.open(context, media, item.getType());
    }
}
