/*
 * Starts a download of one chosen video link and then hides the option dialog. In mode 0 the owner
 * is read as a StreamTaskHandler and the Media's video at index is downloaded. Any other mode
 * reads the owner as a CheckoutHandler callback and downloads the index-th video of the first
 * episode of the first season. The mode given to the constructor must match the owner's type, or
 * the cast throws ClassCastException.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.media.MediaStream;
import app.playback2.DetailsFragment.DetailsHolder;
import app.playback3.CheckoutHandler;
import app.player.PlayerLauncher;
import com.norvofen.data.local.entity.Media;

public final class DownloadOptionListener implements View.OnClickListener {
    public final int mode;

    public final Object owner;

    public final Media media;

    public final int index;

    public final Dialog dialog;

    public DownloadOptionListener(Object owner, Media media, int index, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Context context = ((DetailsHolder.StreamTaskHandler) owner).holder.fragment.context;
                Media media = this.media;
                String url = ((MediaStream) media.getVideos().get(index)).getLink();
                PlayerLauncher.addDownload(context, url, media);

                dialog.hide();
                // This return keeps case 0 from running the episode download below.
                return;
        }

        Context context = ((CheckoutHandler.DetailsRouterCallback) owner).handler.context;
        Media media = this.media;
        // get(0) throws if there are no seasons or the first season has no episodes; index then
        // picks among that episode's videos.
        String url = ((media.getSeasons()
                .get(0)
                .getEpisodes()
                .get(0)).getVideos().get(index))
                .getLink();
        PlayerLauncher.downloadEpisode(context, url, media.getSeasons().get(0).getEpisodes().get(0));
        dialog.hide();
    }
}
