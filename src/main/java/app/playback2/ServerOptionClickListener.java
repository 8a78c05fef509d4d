/*
 * Sends the first resolved source of an episode to Web Video Cast through ViewUtils.startWebCast,
 * then hides the chooser dialog. The context comes from the owning ServerQualityCallback's holder.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.home2.HomeContent;
import app.paging2.ViewUtils;
import app.sources.MediaSource2;

/**
 * Web Video Cast row of the player chooser for a resolved serie episode from the history.
 */
public final class ServerOptionClickListener implements View.OnClickListener {

    public final ServerQualityCallback owner;
    public final ArrayList sources;
    public final int index;
    public final HomeContent content;
    public final Dialog dialog;

    public ServerOptionClickListener(ServerQualityCallback owner, ArrayList sources, int index, HomeContent content, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.content = content;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The URL comes from the first source, but the episode passed with it is the first entry
        // of content's episode list. An empty sources list or episode list throws before the
        // dialog is hidden.
        ViewUtils.startWebCast(owner.owner.holder.fragment.context, ((MediaSource2) sources.get(0)).url, content.getEpisodes().get(0));
        dialog.hide();
    }
}
