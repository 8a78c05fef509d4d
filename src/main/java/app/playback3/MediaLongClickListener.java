/*
 * Long-press handler for a media list item that shows the media's name in a short Toast, using the
 * owning adapter's context.
 */
package app.playback3;

import android.view.View;
import android.widget.Toast;

import com.norvofen.data.local.entity.Media;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final MediaListAdapter owner;
    public final Media media;

    public MediaLongClickListener(MediaListAdapter mediaListAdapter, Media media2) {
        this.owner = mediaListAdapter;
        this.media = media2;
    }

    @Override
    public final boolean onLongClick(View view) {
        MediaListAdapter mediaListAdapter = this.owner;
        String name = this.media.getName();
        Toast.makeText(mediaListAdapter.context, "" + name, Toast.LENGTH_SHORT).show();
        // Returning false reports the long press as not consumed, so the view's other long-press
        // handling still runs.
        return false;
    }
}
