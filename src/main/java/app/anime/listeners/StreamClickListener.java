/*
 * A click handler for an episode's stream button. It blocks playback with a toast when login is
 * required and no token is stored, or when the item's stream status is not 1. Otherwise it calls
 * the holder's playStream with the item and position.
 */
package app.anime.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.norvofen.R;

import catalog.MediaItem2;

public final class StreamClickListener implements View.OnClickListener {

    public final EpisodeListAdapter.CommentsController holder;
    public final MediaItem2 source;
    public final int position;

    public StreamClickListener(EpisodeListAdapter.CommentsController holder, MediaItem2 source, int position) {
        this.holder = holder;
        this.source = source;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {

        final EpisodeListAdapter.CommentsController viewHolder = this.holder;
        final int i = viewHolder.adapter.settings.getSettings().getStreamLoginRequired();
        Context context = viewHolder.adapter.context;
        
        if (i == 1 && viewHolder.adapter.authManager.getAuthInfo().getAccessToken() == null) {
            Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else if (source.getStreamStatus() != 1) {
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        } else {
            viewHolder.playStream(source, position);
        }
    }
}
