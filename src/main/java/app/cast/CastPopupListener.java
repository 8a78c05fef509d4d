/*
 * Handles the cast menu for one episode. It builds a single autoplaying queue item from the
 * episode's media, then reads the process-wide CastQueueManager copy of the receiver queue to
 * choose between loading a new queue and editing the current one through the RemoteMediaClient.
 * Play now then opens the expanded cast controls, while play next and add to queue on an attached
 * queue show a short toast.
 */
package app.cast;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.norvofen.R;
import com.norvofen.ui.player.cast.ExpandedControlsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import app.ui.listeners2.CastStreamHandler;
import castutils.QueueItemHelper;

/**
 * The cast queue menu of the series details screen (CastStreamHandler): the episode plays now,
 * plays next or goes to the end of the queue of the connected device.
 */
public final class CastPopupListener implements PopupMenu.OnMenuItemClickListener {

    public final CastStreamHandler handler;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastPopupListener(CastStreamHandler handler, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.handler = handler;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SerieDetailsActivity activity = handler.activity;
        CastQueueManager queueManager = CastQueueManager.getInstance(activity);
        // setPreloadTime(2.0) lets the receiver start buffering this item two seconds before the
        // item ahead of it ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] newItems = {queueItem};
        String message = null;
        // A queue marked detached but still holding items cannot be edited by item id, so it is
        // reloaded whole; only play now and add to queue are accepted here, and play next returns
        // false.
        if (queueManager.detached && queueManager.queue.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // Loads the array QueueItemHelper.appendItem builds from the stored items and the new
            // one, starting at index queue.size(), the first position past the stored items (index
            // 3 for a three-item queue).
            remoteClient.queueLoad(QueueItemHelper.appendItem(queueManager.queue, queueItem), queueManager.queue.size(), 0, null);
        } else if (queueManager.queue.size() == 0) {
            // With nothing queued, every accepted menu item loads a one-item queue. No toast is
            // shown, but play now still opens the controls below.
            remoteClient.queueLoad(newItems, 0, 0, null);
        } else {
            // Reads the playing item's id, so currentItem must be non-null whenever the queue
            // holds items and is not detached.
            int currentItemId = queueManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                // Play next inserts ahead of the item after the current one. If the current item
                // is last (position 4 of 5), there is no such item, so the new one is appended. If
                // the id is not found, indexOf gives -1 and the insert goes before item 0.
                int currentPosition = queueManager.indexOf(currentItemId);
                if (currentPosition == queueManager.queue.size() - 1) {
                    remoteClient.queueAppendItem(queueItem, null);
                } else {
                    remoteClient.queueInsertItems(newItems, queueManager.getItem(currentPosition + 1).getItemId(), null);
                }
                message = activity.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(queueItem, null);
                message = activity.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Runs after every handled branch, including both load paths, so play now always ends on
        // the expanded controls screen.
        if (item.getItemId() == R.id.action_play_now) {
            activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));
        }
        // Only the play next and add to queue branches of an attached queue set a message; the
        // load paths stay silent.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
