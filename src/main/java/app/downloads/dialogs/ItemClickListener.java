/*
 * A click listener shared by two kinds of list row, with the kind deciding the path. Kind 0 treats
 * the holder as a download view holder and downloads an Episode by its link, then dismisses the
 * dialog. Every other kind treats the holder as an episode list handler and plays a LatestEpisodes
 * item from the fragment's context, then only hides the dialog. The holder and item must match the
 * kind, or the casts throw ClassCastException.
 */
package app.downloads.dialogs;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.episodes.Episode;
import app.paging2.ViewUtils;
import app.playback3.EpisodeListFragment;

import com.norvofen.data.model.episode.LatestEpisodes;

public final class ItemClickListener implements View.OnClickListener
{
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final Dialog dialog;

    public ItemClickListener(final RecyclerView.ViewHolder holder,
                             final Object item,
                             final Dialog dialog,
                             final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View targetVal) {
        // Unpack once
        final RecyclerView.ViewHolder holder    = this.holder;
        final Dialog dialog = this.dialog;

        // Branch by kind
        switch (this.kind) {
            case 0: {
                final var dVh         = (DownloadAdapter.DownloadViewHolder) holder;
                final var currentItem = (Episode) this.item;
                // The holder's own startDownload receives both the episode and its link.
                dVh.startDownload(currentItem, currentItem.getLink());
                dialog.dismiss();
                break;
            }

            default: {
                // The context comes from the fragment that owns the handler, not from the clicked
                // view.
                final var parent   = ((EpisodeListFragment.EpisodeListHandler) holder).fragment.context;
                final var episode = ((LatestEpisodes) this.item);
                app.player.PlayerLauncher.playLatestEpisode(parent, episode.getLink(), episode);
                // hide keeps the dialog instance alive, so it can be shown again, instead of
                // dismissing it as the download path does.
                dialog.hide();
                break;
            }
        }
    }
}
