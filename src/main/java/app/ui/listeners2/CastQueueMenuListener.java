/*
 * Turns a popup-menu choice for one media item into a Cast queue command sent through
 * RemoteMediaClient. The CastQueueManager singleton, fetched with the holder's controller context,
 * selects the path. A detached, non-empty queue is reloaded with the item appended. An empty queue
 * is loaded with just the item. Otherwise the item is placed relative to the current item
 * according to the menu id. Play now also opens the expanded controls screen, and play next and
 * add to queue each show a toast.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.norvofen.R;
import com.norvofen.ui.player.cast.ExpandedControlsActivity;

import app.cast.CastQueueManager;
import castutils.QueueItemHelper;

public final class CastQueueMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final CommentController.CommentClickHandler holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(CommentController.CommentClickHandler holder, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    /// Loads appropriate Cast queue items into the remote when selected.
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // message stays null unless one of the two queue-editing branches sets it, and a null
        // message means no toast.
        String message = null;
        CommentController controller = this.holder.controller;
        CastQueueManager castQueueManager = CastQueueManager.getInstance(controller.context);
        // Autoplay is on and preload is 2 seconds, so the receiver can start buffering this item
        // before the one ahead of it ends.
        MediaQueueItem newItem = new MediaQueueItem.Builder(this.mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2.0)
                .build();
        MediaQueueItem[] newItemArray = {newItem};
        // For a detached queue only play now and add to queue are handled. The stored queue plus
        // the new item is reloaded, starting at the old size, which is the index of the appended
        // item. For example, a queue of 3 starts playback at index 3, the new fourth item, with
        // repeat mode 0.
        if (castQueueManager.detached && castQueueManager.queue.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            MediaQueueItem[] items = QueueItemHelper.appendItem(castQueueManager.queue, newItem);
            this.remoteClient.queueLoad(items, castQueueManager.queue.size(), 0, null);
        } else if (castQueueManager.queue.size() == 0) {
            this.remoteClient.queueLoad(newItemArray, 0, 0, null);
        } else {
            // This branch needs a current item; its id is the anchor for play now and for the
            // play-next lookup.
            MediaQueueItem mediaQueueItem = castQueueManager.currentItem;
            int currentItemId = mediaQueueItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                this.remoteClient.queueInsertAndPlayItem(newItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                // If the current item is last, the new item is appended. Otherwise it goes before
                // the item that follows the current one; for example, current index 1 of 4 inserts
                // before the item at index 2.
                int currentIndex = castQueueManager.indexOf(currentItemId);
                if (currentIndex == castQueueManager.queue.size() - 1) {
                    this.remoteClient.queueAppendItem(newItem, null);
                } else {
                    MediaQueueItem nextItem = castQueueManager.getItem(currentIndex + 1);
                    this.remoteClient.queueInsertItems(newItemArray, nextItem.getItemId(), null);
                }
                message = controller.context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                this.remoteClient.queueAppendItem(newItem, null);
                message = controller.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // This runs for every handled path, including the detached and empty-queue loads, whenever
        // the chosen id is play now.
        if (item.getItemId() == R.id.action_play_now) {
            controller.context.startActivity(new Intent(controller.context, ExpandedControlsActivity.class));
        }
        // isEmpty is true for null, so the load-only paths show no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(controller.context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
