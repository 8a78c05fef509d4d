/*
 * Plays a Media's first video with PlayerLauncher.playMedia, then hides the dialog. The link is
 * taken from index 0, so an empty video list throws IndexOutOfBoundsException.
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

public final class PlayMediaListener implements View.OnClickListener {
    public final DetailsHolder.StreamTaskHandler owner;

    public final Media media;

    public final Dialog dialog;

    public PlayMediaListener(DetailsHolder.StreamTaskHandler owner, Media media, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsHolder holder = owner.holder;
        Context context = holder.fragment.context;
        Media media = this.media;
        String url = ((MediaStream) media.getVideos().get(0)).getLink();
        AppSettings settings = holder.fragment.settings;
        MediaStream stream = (MediaStream) media.getVideos().get(0);
        // playMedia receives only the context, the link and the Media.
        PlayerLauncher.playMedia(context, url, media);
        dialog.hide();
    }
}
