package app.player.ui2;

import android.view.View;

import app.episodes.Episode;
import app.player.callbacks.BasePlayerActivity;
import playback.PlaybackRequest;

/**
 * The player's merged click handlers built as (kind, holder, item); a different class from
 * app.details.MultiActionClickListener, whose kind 1 posts a comment. Kind 1: a server row of the
 * player's server list (SubtitleListAdapter) plays the current title from that server's link.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public MultiActionClickListener(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            throw new IllegalStateException("MultiActionClickListener kind " + kind);
        }
        SubtitleListAdapter adapter = ((SubtitleListAdapter.SubtitleViewHolder) holder).getOuter();
        Episode server = (Episode) item;
        PlaybackRequest request = adapter.request;
        request.videoUrl = server.getLink();
        request.server = server.getServer();
        ((BasePlayerActivity) adapter.context).startPlayback(request);
    }
}
