/*
 * Shows a media item's title in a short toast when its view is long-pressed.
 */
package app.playback3;

import android.view.View;
import android.widget.Toast;

import com.norvofen.data.local.entity.Media;

public final class MediaLabelLongClickListener implements View.OnLongClickListener {
    public final MediaListAdapter host;
    public final Media media;

    public MediaLabelLongClickListener(MediaListAdapter mediaListAdapter, Media media2) {
        this.host = mediaListAdapter;
        this.media = media2;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        MediaListAdapter mediaListAdapter = this.host;
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // throwing.
        String s = "" + this.media.getTitle();
        Toast.makeText(mediaListAdapter.context, s, Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed, so other long-click handling still
        // runs.
        return false;
    }
}
