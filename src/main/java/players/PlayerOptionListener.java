/*
 * Click handler for the VLC option of a player chooser. It opens the first resolved quality's URL
 * in VLC through ViewUtils.playInVlc, together with the episode, using the context held by the
 * owner's presenter adapter, and then hides the dialog.
 */
package players;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import app.playback3.StreamChoiceListener2;
import app.sources.MediaSource2;

/**
 * VLC row of the player chooser for the first resolved quality of a latest episode.
 */
public final class PlayerOptionListener implements View.OnClickListener {

    public final StreamChoiceListener2 owner;
    /**
     * Raw list whose entries are cast to MediaSource2 on click; it must hold at least one entry.
     */
    public final ArrayList qualities;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;

    public PlayerOptionListener(StreamChoiceListener2 owner, ArrayList qualities, LatestEpisodes episode, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.playInVlc(owner.presenter.adapter.context, ((MediaSource2) qualities.get(0)).url, episode);
        // hide() makes the dialog invisible without dismissing it, so no dismiss listener runs
        // here.
        dialog.hide();
    }
}
