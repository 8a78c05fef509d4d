/*
 * Feeds upcoming titles into a PosterRowAdapter: each uses the home slide layout and shows its
 * title and backdrop, and a tap starts UpcomingTitlesActivity with the whole item under the
 * "movie" extra.
 */
package app.ui.upcoming;

import android.content.Context;
import android.content.Intent;

import com.norvofen.R;
import com.norvofen.data.model.upcoming.Upcoming;
import com.norvofen.ui.upcoming.UpcomingTitlesActivity;

import adapters.PosterRowAdapter;
import app.paging2.BCallback;

/**
 * The upcoming screen's pager: one wide card per upcoming title; a tap opens its page.
 */
public class UpcomingAdapter extends PosterRowAdapter<Upcoming> {

    public final BCallback callback;

    public UpcomingAdapter(BCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int layout() {
        return R.layout.item_home_slide;
    }

    @Override
    protected String titleOf(Upcoming item) {
        return item.getTitle();
    }

    @Override
    protected String imageOf(Upcoming item) {
        // The poster is used only when the backdrop is null; an empty backdrop string is still
        // used as is.
        return item.getBackdropPath() != null ? item.getBackdropPath() : item.getPosterPath();
    }

    @Override
    protected void onItemClick(Context context, Upcoming item) {
        Intent intent = new Intent(context, UpcomingTitlesActivity.class);
        // The item goes into the intent as a single extra, so Upcoming has to be a type an Intent
        // can carry.
        intent.putExtra("movie", item);
        context.startActivity(intent);
    }
}
