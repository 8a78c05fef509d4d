/*
 * Plays the video at position of a Media with PlayerLauncher.playMedia, then hides the dialog.
 * Only the context, the link and the Media reach playMedia; position only selects which link.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.media.MediaStream;
import app.playback2.DetailsFragment.DetailsHolder;
import app.player.PlayerLauncher;
import app.settings.AppSettings;
import com.norvofen.data.local.entity.Media;

public final class MediaOptionListener implements View.OnClickListener {
    public final DetailsHolder.StreamTaskHandler owner;

    public final Media media;

    public final int position;

    public final Dialog dialog;

    public MediaOptionListener(DetailsHolder.StreamTaskHandler owner, Media media, int position, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsHolder holder = owner.holder;
        Context activity = holder.fragment.context;
        Media media = this.media;
        // Throws IndexOutOfBoundsException if position is outside the Media's video list.
        String url = media.getVideos().get(position).getLink();
        AppSettings settings = holder.fragment.settings;
        MediaStream stream = (MediaStream) media.getVideos().get(position);
        // The stream and settings read above are not passed on; playMedia gets only context, url
        // and media.
        PlayerLauncher.playMedia(activity, url, media);
        dialog.hide();

    }
}
