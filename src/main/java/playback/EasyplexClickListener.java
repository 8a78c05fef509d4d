/*
 * Handles a player-chooser click whose meaning depends on kind; owner, first and second are
 * untyped and cast per kind. Kind 2 sends the first quality's URL and the Media in second to Web
 * Video Cast. Kind 3 plays the latest episode in first with the first quality from second,
 * starting at position 0. The dialog is hidden after every click, including unknown kinds.
 */
package playback;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import app.playback3.MediaQualityCallback;
import app.playback3.StreamChoiceListener2;
import app.sources.MediaSource2;

/**
 * Player chooser rows for a resolved stream. Kind 2: Web Video Cast for a featured movie
 * (MediaQualityCallback). Kind 3: the built-in player for a latest episode (StreamChoiceListener2).
 */
public final class EasyplexClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object first;
    public final Object second;
    public final Dialog dialog;
    public final int kind;

    public EasyplexClickListener(Object owner, Object first, Object second, Dialog dialog, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                MediaQualityCallback callback = (MediaQualityCallback) owner;
                // Kind 2: first is the quality list and second is the Media. The list must not be
                // empty and its first entry must be a MediaSource2.
                String url = ((MediaSource2) ((ArrayList) first).get(0)).url;
                ViewUtils.startWebCast(callback.holder.handler.context, url, (Media) second);
                break;
            }
            case 3: {
                StreamChoiceListener2 callback = (StreamChoiceListener2) owner;
                // Kind 3 swaps the roles: first is the LatestEpisodes and second is the quality
                // list.
                String url = ((MediaSource2) ((ArrayList) second).get(0)).url;
                callback.presenter.playEpisode((LatestEpisodes) first, url, 0);
                break;
            }
            default:
                break;
        }
        // Runs for every kind, so an unknown kind just closes the sheet.
        dialog.hide();
    }
}
