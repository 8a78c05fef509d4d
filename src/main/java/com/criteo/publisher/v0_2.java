package com.criteo.publisher;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.functions.Action;

/**
 * Merged app lambdas. Kind 1: a download row saves its download; kind 3: the player stores the
 * watch history entry it has just built.
 */
public final class v0_2 implements Action {
    public final Object target;
    public final int kind;

    public v0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                app.downloads.dialogs.DownloadAdapter.DownloadViewHolder holder = (app.downloads.dialogs.DownloadAdapter.DownloadViewHolder) target;
                holder.adapter.downloadHelper.database.downloadDao().saveDownload(holder.adapter.download);
                break;
            }
            case 3: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.mediaRepository.addToHistory(player.historyEntry);
                break;
            }
            default:
                throw new IllegalStateException("v0_2 kind " + kind);
        }
    }
}
