/*
 * Click handler for one player row: it takes the video at index which in the first episode of
 * mediaGroup, plays its link through ViewUtils.playInVlc, and then hides the dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import app.home2.HomeContent;
import app.paging2.ViewUtils;
import app.playback2.DetailsFragment.DetailsHolder.StreamHolder;

public final class PlayerChoiceClickListener implements View.OnClickListener {

    public final StreamHolder viewHolder;
    public final HomeContent mediaGroup;
    public final int which;
    public final Dialog dialog;

    public PlayerChoiceClickListener(StreamHolder viewHolder, HomeContent mediaGroup, int which, Dialog dialog) {
        this.viewHolder = viewHolder;
        this.mediaGroup = mediaGroup;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only episode 0 is read. The index which must be valid for that episode's video list.
        ViewUtils.playInVlc(viewHolder.holder.fragment.context, mediaGroup.getEpisodes().get(0).getVideos().get(which).getLink(), mediaGroup.getEpisodes().get(0));
        dialog.hide();
    }
}
