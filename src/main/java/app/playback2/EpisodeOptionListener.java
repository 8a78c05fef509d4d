/*
 * Plays a stream link chosen in a quality dialog and then hides the dialog. Each constructor fixes
 * mode: the details-screen one (mode 0) takes a HomeContent and a History, and the episode-list
 * one (mode 1) takes a LatestEpisodes and a source list. The fields typed Object and Parcelable
 * are cast back in onClick according to mode. A wrong pairing of mode and field types throws
 * ClassCastException.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import catalog.MediaItem2;
import app.home2.HomeContent;
import app.playback2.DetailsFragment.DetailsHolder;
import app.playback3.EpisodeListFragment;
import app.playback3.QualityPickerCallback;
import app.player.PlayerLauncher;
import app.settings.AppSettings;
import app.sources.MediaSource2;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class EpisodeOptionListener implements View.OnClickListener {
    // 0: episode from the details screen, 1: latest episode from the episode list
    public final int mode;

    public final Object owner;

    /**
     * Holds a HomeContent in mode 0 and a list of MediaSource2 in mode 1.
     */
    public final Object data;

    /**
     * Index into the first episode's videos in mode 0, or into the source list in mode 1.
     */
    public final int position;

    public final Parcelable episode;

    public final Dialog dialog;

    public EpisodeOptionListener(DetailsHolder.StreamHolder owner, HomeContent data, History episode, int position, Dialog dialog) {
        this.mode = 0;
        this.owner = owner;
        this.data = data;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * The parameter order differs from the first constructor, so the two can't be mixed up by
     * argument types.
     */
    public EpisodeOptionListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList data, QualityPickerCallback owner) {
        this.mode = 1;
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 takes the latest-episode path. In that case owner must be a
        // QualityPickerCallback and data a list of MediaSource2.
        switch (mode) {
            case 0:
                DetailsHolder.StreamHolder helper = (DetailsHolder.StreamHolder) owner;
                // getClass() throws a NullPointerException here if owner is null, before any other
                // work.
                helper.getClass();
                HomeContent media = (HomeContent) this.data;
                // Example: position 2 takes the third video of the first episode, and the same
                // position is also passed on to startHistoryPlayback.
                String url = media.getEpisodes().get(0).getVideos().get(this.position).getLink();
                DetailsHolder.startHistoryPlayback(helper.holder, media, (History) this.episode, this.position, url);

                dialog.hide();
                return;
            default:
                EpisodeListFragment.EpisodeListHandler holder = (((QualityPickerCallback) owner).parent);
                Context context = holder.fragment.context;
                String url1 = ((ArrayList < MediaSource2 >) data).get(this.position).url;
                AppSettings settings = holder.fragment.settings;
                // Only the context, the chosen source URL and the episode reach the launcher.
                PlayerLauncher.playLatestEpisode(context, url1, (LatestEpisodes) this.episode);
                dialog.hide();
        }
    }
}
