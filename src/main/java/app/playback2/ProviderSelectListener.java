/*
 * Plays the index-th video link of a HomeContent's first episode with PlayerLauncher.playEpisode,
 * then hides the dialog. The launcher gets the context, that link and the first episode itself.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.home2.HomeContent;
import app.playback2.DetailsFragment.DetailsHolder;
import app.player.PlayerLauncher;
import app.settings.AppSettings;

public final class ProviderSelectListener implements View.OnClickListener {
    public final DetailsHolder.StreamHolder owner;

    public final HomeContent media;

    public final int index;

    public final Dialog dialog;

    public ProviderSelectListener(DetailsHolder.StreamHolder owner, HomeContent media, int index, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsHolder holder = owner.holder;
        Context activity = holder.fragment.context;
        HomeContent media = this.media;
        // Example: index 1 takes the second video of episode 0; an empty list throws
        // IndexOutOfBoundsException.
        String url = media.getEpisodes().get(0).getVideos().get(index).getLink();
        AppSettings settings = holder.fragment.settings;
        PlayerLauncher.playEpisode(activity, url, media.getEpisodes().get(0));
        dialog.hide();
    }
}
