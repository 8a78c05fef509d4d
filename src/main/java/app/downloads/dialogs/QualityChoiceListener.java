/*
 * Handles a choice in a quality list dialog, where the clicked index picks a MediaSource2 from the
 * stored list. Kind 0, fixed by the Episode constructor, shows download options for that source's
 * URL and logs the URL. Kind 1, fixed by the LatestEpisodes constructor, reads the player chooser
 * setting. A value of 1 opens a bottom dialog with four player option rows, and any other value
 * hands the URL straight to the episode list handler. Because the constructor fixes the kind, the
 * owner, item and list types always match the branch that reads them.
 */
package app.downloads.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.episodes.Episode;
import logging.AppLogger;
import app.sources.MediaSource2;
import app.playback2.EpisodeOptionListener;
import app.playback3.DownloadOptionClick;
import app.playback3.DownloadOptionVlcClick;
import app.playback3.EpisodeListFragment;
import app.playback3.QualityClickListener;
import app.playback3.QualityPickerCallback;
import app.quality.QualityPicker;

public final class QualityChoiceListener implements DialogInterface.OnClickListener
{
    /**
     * Set only by the constructors: 0 for the download path, 1 for the streaming path.
     */
    public final int kind;

    public final QualityPicker.QualityCallback owner;
    public final Object item;
    /**
     * Sources in the same order as the labels shown in the dialog, so the clicked index maps
     * straight to an entry.
     */
    public final ArrayList items;

    public QualityChoiceListener(final QualityLoadCallback targetObj,
                                 final Episode currentItem,
                                 final ArrayList availableItems) {
        this.kind = 0;
        this.owner = targetObj;
        this.item = currentItem;
        this.items = availableItems;
    }

    @Override
    public final void onClick(final DialogInterface targetVal, final int id) {
        // Branch by kind
        switch (this.kind) {
            case 0: {
                final var parent   = (QualityLoadCallback) this.owner;
                final ArrayList c  = this.items;
                // The index comes from the dialog row; it stays in range only if this list is the
                // one the labels were built from.
                final var source   = ((MediaSource2) c.get(id)).url;
                DownloadAdapter.DownloadViewHolder.showDownloadOptions(parent.holder, (Episode) this.item, source);
                final var url      = ((MediaSource2) c.get(id)).url;
                final Object[] args = new Object[0];
                AppLogger.logger.i(url, args);
                break;
            }

            default: {
                final var parent   = (QualityPickerCallback) this.owner;
                final var click   = parent.parent;
                final var mode     = click.fragment.settingsHolder.getSettings()
                                      .getPlayerChooser();
                final ArrayList c  = this.items;
                final var episode = (LatestEpisodes) this.item;
                // Player chooser value 1 lets the user pick a player; the break inside this block
                // skips the direct handleSelection call below.
                if (mode == 1) {
                    final var dialog  = new Dialog(click.fragment.context);
                    final WindowManager.LayoutParams params = g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_bottom_stream,
                            false), 0);
                    h0_2.d(dialog, params);
                    // The params are changed here but only take effect when they are set on the
                    // window after show.
                    params.gravity = Gravity.BOTTOM;
                    params.width   = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height  = ViewGroup.LayoutParams.MATCH_PARENT;
                    final View vlc     = (LinearLayout) dialog.findViewById(R.id.vlc);
                    final View mx      = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    final View easy     = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    final View webcast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // All four rows receive the same index, dialog, episode, list and callback;
                    // they differ only in the listener class that handles the tap.
                    vlc.setOnClickListener(new DownloadOptionClick(id, dialog, episode, c, parent));
                    mx.setOnClickListener(new EpisodeOptionListener(id, dialog, episode, c, parent));
                    webcast.setOnClickListener(new DownloadOptionVlcClick(id, dialog, episode, c, parent));
                    easy.setOnClickListener(new QualityClickListener(id, dialog, episode, c, parent));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    final var close     = dialog.findViewById(R.id.bt_close);
                    // Kind 2 of DialogCloseListener, like its other kinds, just dismisses the
                    // dialog.
                    close.setOnClickListener(new DialogCloseListener(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    break;
                }
                // Without the chooser, the selected source plays at once, with no second dialog.
                final var url     = ((MediaSource2) c.get(id)).url;
                EpisodeListFragment.EpisodeListHandler.handleSelection(click, episode, url);
                break;
            }
        }
    }

    public QualityChoiceListener(final QualityPickerCallback targetObj,
                                 final ArrayList availableItems,
                                 final LatestEpisodes currentItem) {
        this.kind = 1;
        this.owner = targetObj;
        this.items = availableItems;
        this.item = currentItem;
    }
}
