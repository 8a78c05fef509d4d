/*
 * Handles the popup-menu choice for casting an episode through a Google Cast RemoteMediaClient.
 * Each click wraps the media in an autoplaying queue item and checks the shared CastQueueManager.
 * If its detached flag is set and the queue is non-empty, play-now and add-to-queue reload the
 * whole queue with the item appended. An empty queue is loaded with just the item. Otherwise,
 * play-now, play-next and add-to-queue place the item relative to the current one. Play-now then
 * opens the expanded controls, and queue actions may show a toast.
 */
package app.playback3;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.norvofen.R;
import com.norvofen.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.cast.CastQueueManager;
import castutils.QueueItemHelper;
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final RemoteMediaClient mediaClient;

    public final EpisodeAdapter.EpisodeViewHolder viewHolder;

    public final MediaInfo mediaInfo;

    public CastQueueMenuItemClickListener(EpisodeAdapter.EpisodeViewHolder holder, MediaInfo mediaInfo, RemoteMediaClient mediaClient) {
        this.viewHolder = holder;
        this.mediaInfo = mediaInfo;
        this.mediaClient = mediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String msg = null;
        EpisodeAdapter adapter = this.viewHolder.adapter;
        CastQueueManager queue = CastQueueManager.getInstance(adapter.context);
        // Autoplay makes the receiver start the item when it is reached, and a preload time of 2.0
        // asks the receiver to begin buffering it two seconds before the previous item ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] queueItems = {queueItem};
        // active holds queue.detached. The first branch needs that flag to be true and at least
        // one item to be queued.
        boolean active = queue.detached;
        CopyOnWriteArrayList items = queue.queue;
        if (active && items.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // The start index is items.size(), which is where the appended item lands. With 3
            // items queued, it sits at index 3 and plays from 0 ms. In this branch, play-next is
            // rejected by the check above.
            this.mediaClient.queueLoad(QueueItemHelper.appendItem(items, queueItem), items.size(), 0, null);
        } else if (items.size() == 0) {
            // With nothing queued, any menu choice loads a one-item queue starting at index 0.
            this.mediaClient.queueLoad(queueItems, 0, 0, null);
        } else {
            // currentItem must be set here, because its item id is the anchor for play-now
            // insertion and for the index lookup.
            int currentItemId = queue.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                this.mediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int currentIndex = queue.indexOf(currentItemId);
                // If the current item is last (index 2 of 3 items), there is nothing to insert
                // before, so the new item is appended. Otherwise it goes in front of the item at
                // currentIndex + 1, which makes it play next.
                if (currentIndex == items.size() - 1) {
                    this.mediaClient.queueAppendItem(queueItem, null);
                } else {
                    this.mediaClient.queueInsertItems(queueItems, queue.getItem(currentIndex + 1).getItemId(), null);
                }
                msg = adapter.context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                this.mediaClient.queueAppendItem(queueItem, null);
                msg = adapter.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Play-now opens the expanded controls in every branch that did not return false.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(adapter.context, ExpandedControlsActivity.class);
            adapter.context.startActivity(intent);
        }
        // Only play-next and add-to-queue in the last branch set msg, so every other path shows no
        // toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

}
