/*
 * Handles a popup-menu choice for a stream by putting its MediaInfo on the cast receiver's queue
 * through RemoteMediaClient. The media is wrapped in one autoplaying MediaQueueItem, and the queue
 * call is chosen from CastQueueManager's state (detached flag, local queue list, current item) and
 * the menu id. After the call, play-now opens the expanded controls screen, and play-next or
 * add-to-queue shows a toast. onMenuItemClick returns true when it handled the id and false for
 * ids the chosen branch does not accept.
 */
package app.playback2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import app.cast.CastQueueManager;
import app.playback2.DetailsFragment.DetailsHolder;
import castutils.QueueItemHelper;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.norvofen.R;
import com.norvofen.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CastQueueMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final DetailsHolder.StreamHolder owner;

    public final MediaInfo mediaInfo;

    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(DetailsHolder.StreamHolder owner, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean shouldAddToQueue = false;
        DetailsHolder holder = owner.holder;
        CastQueueManager playbackManager = CastQueueManager.getInstance(holder.fragment.context);
        MediaInfo mediaInfo = this.mediaInfo;
        // Preload time is in seconds, so the receiver starts buffering this item about 2 seconds
        // before the item ahead of it ends.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] queueItemArr = {mediaQueueItem};

        boolean hasMediaQueue = playbackManager.detached;
        CopyOnWriteArrayList< MediaQueueItem > queue = playbackManager.queue;
        RemoteMediaClient remoteMediaClient = remoteClient;
        DetailsFragment fragment = holder.fragment;
        String message = null;
        // A detached manager with a non-empty local queue reloads the whole queue with the new
        // item appended, and accepts only play-now and add-to-queue.
        if (hasMediaQueue && queue.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return shouldAddToQueue;
            }

            MediaQueueItem[] addedQueueItems = QueueItemHelper.appendItem(queue, mediaQueueItem);

            int size = queue.size();
            // queueLoad takes the items, the start index, the repeat mode (0 means repeat off) and
            // custom data; the start index is queue.size() as read after appendItem.
            remoteMediaClient.queueLoad(addedQueueItems, size, 0, null);
        } else if (queue.size() == 0) {
            // An empty queue gets a fresh one-item queue starting at index 0, whichever menu id
            // was chosen.
            remoteMediaClient.queueLoad(queueItemArr, 0, 0, null);
        } else {
            // Here the receiver already holds a queue, and the current item's id anchors where the
            // new item goes; play-now inserts it before that item and plays it.
            int currentItemId = playbackManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int currentIndex = playbackManager.indexOf(currentItemId);
                // Example with 4 items: if the current index is 3, the new item is appended; if it
                // is 1, it is inserted before the item at index 2 and so plays next.
                if (currentIndex == queue.size() - 1) {
                    // we append if this is the last item
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                } else {
                    MediaQueueItem nextItem =
                            playbackManager.getItem(currentIndex + 1);
                    // we insert the new item before the next one
                    remoteMediaClient.queueInsertItems(queueItemArr, nextItem.getItemId(), null);
                }
                message = fragment.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return shouldAddToQueue;
                }
                remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                message = fragment.context.getString(R.string.queue_item_added_to_queue);
            }
        }

        // This is reached from every branch that did not return early.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(fragment.context, ExpandedControlsActivity.class);
            fragment.context.startActivity(intent);
        }

        // message stays null on the play-now and reload paths, so only play-next and add-to-queue
        // show a toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT)
                    .show();
        }

        shouldAddToQueue = true;

        return shouldAddToQueue;
    }
}
