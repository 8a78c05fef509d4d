/*
 * Plays the source picked by index from a list of MediaSource2 with PlayerLauncher.playEpisode,
 * passing the HomeContent's first episode, then hides the dialog. The launcher receives only the
 * context, the source URL and that episode.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import catalog.MediaItem2;
import app.home2.HomeContent;
import app.playback2.DetailsFragment.DetailsHolder;
import app.player.PlayerLauncher;
import app.settings.AppSettings;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class SourceSelectListener implements View.OnClickListener {
    public final QualityPickerCallback owner;

    public final ArrayList sources;

    public final int index;

    public final HomeContent media;

    public final Dialog dialog;

    public SourceSelectListener(QualityPickerCallback owner, ArrayList sources, int index, HomeContent media, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // owner.owner is the QualityPickerCallback's StreamHolder, which leads to the fragment's
        // context.
        DetailsHolder.StreamHolder handler = owner.owner;
        Context activity = handler.holder.fragment.context;
        String url = ((MediaSource2) sources.get(index)).url;
        // The first episode is used whichever source was picked; an empty episode list throws
        // here.
        MediaItem2 videoListItem = media.getEpisodes().get(0);
        AppSettings sharedPrefsHelper = handler.holder.fragment.settings;
        PlayerLauncher.playEpisode(activity, url, videoListItem);
        dialog.hide();
    }
}
