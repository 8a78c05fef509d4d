/*
 * Shows a media item's name in a short toast when its view is long-pressed.
 */
package app.playback3;

import android.view.View;
import android.widget.Toast;

import com.norvofen.data.local.entity.Media;

public final class MediaNameLongClickListener2 implements View.OnLongClickListener {
    public final MediaListAdapter host;

    public final Media media;

    public MediaNameLongClickListener2(MediaListAdapter mediaListAdapter, Media media2) {
        host = mediaListAdapter;
        media = media2;
    }

    @Override
    public final boolean onLongClick(View view) {
        MediaListAdapter mediaListAdapter = host;
        // A null name becomes the text "null" through string concatenation.
        String s = "" + media.getName();
        Toast.makeText(mediaListAdapter.context, s, Toast.LENGTH_SHORT).show();
        // False leaves the long press unconsumed for other handlers.
        return false;
    }
}
