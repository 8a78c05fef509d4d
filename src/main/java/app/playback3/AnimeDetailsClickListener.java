/*
 * Click handler for a media list item that opens the details screen for the media it was built
 * with, starting the activity from the owning adapter's context.
 */
package app.playback3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;

public final class AnimeDetailsClickListener implements View.OnClickListener {
    public final MediaListAdapter owner;
    public final Media media;

    public AnimeDetailsClickListener(MediaListAdapter mediaListAdapter, Media media2) {
        this.owner = mediaListAdapter;
        this.media = media2;
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter mediaListAdapter = this.owner;
        Context context = mediaListAdapter.context;
        Intent intent = new Intent(context, AnimeDetailsActivity.class);
        // The details screen reads the item under the "movie" key, and putExtra only accepts a
        // Media here because it is Parcelable or Serializable.
        intent.putExtra("movie", this.media);
        context.startActivity(intent);
    }
}
