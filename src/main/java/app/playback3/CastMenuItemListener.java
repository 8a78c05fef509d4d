/*
 * Adds a cast item to the receiver's queue when a popup menu item is chosen. The local
 * CastQueueManager state decides whether the queue is reloaded, inserted into or appended to. Play
 * now also opens the expanded cast controls. Play next and add to queue show a confirming toast.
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

import app.cast.CastQueueManager;
import castutils.QueueItemHelper;
import androidx.appcompat.widget.PopupMenu;

/**
 * Holds the media to cast and the remote client that receives every queue command. The host
 * supplies the context through its handler.
 */
public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final CheckoutHandler.DetailsRouterCallback host;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public CastMenuItemListener(CheckoutHandler.DetailsRouterCallback host, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.host = host;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        CheckoutHandler player = host.handler;


        CastQueueManager queueManager = CastQueueManager.getInstance(player.context);
        // Autoplay starts the item when the receiver reaches it. The 2.0 second preload time lets
        // the receiver buffer it that long before the previous item ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();

        MediaQueueItem[] mediaQueueItemArr = new MediaQueueItem[1];
        mediaQueueItemArr[0] = queueItem;
        String toastMessage = null;
        // A detached manager that still has local items reloads the whole queue on the receiver
        // with the new item added. Playback starts at the old queue size, so with 3 queued items
        // it starts at index 3. Only play now and add to queue are accepted here.
        if (queueManager.detached && queueManager.queue.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            this.remoteMediaClient.queueLoad(QueueItemHelper.appendItem(queueManager.queue, queueItem), queueManager.queue.size(), 0, null);

        } else if (queueManager.queue.size() == 0) {
            this.remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);

        } else {
            // This branch needs a current item in the manager, because its id anchors the insert
            // positions below.
            int currentItemId = queueManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                // Play now inserts the new item just before the current one and starts playing it.
                this.remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int currentIndex = queueManager.indexOf(currentItemId);
                // Inserting before the next item places the new one right after the current one.
                // With ids 10, 11 and 12 and 11 current, it goes before 12. When the current item
                // is last there is no next id, so the item is appended.
                if (currentIndex == queueManager.queue.size() - 1) {
                    this.remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    this.remoteMediaClient.queueInsertItems(mediaQueueItemArr, queueManager.getItem(currentIndex + 1).getItemId(), null);
                }
                toastMessage = player.context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                this.remoteMediaClient.queueAppendItem(queueItem, null);
                toastMessage = player.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        // The controls screen opens after the queue command has been sent, in every branch that
        // reaches this point.
        if (item.getItemId() == R.id.action_play_now)
        {

            Intent intent = new Intent(player.context, ExpandedControlsActivity.class);
            player.context.startActivity(intent);


        }


        // Only the play next and add to queue paths set a message, so the other choices show no
        // toast.
        if (!TextUtils.isEmpty(toastMessage)) {
            Toast.makeText(player.context, toastMessage, Toast.LENGTH_SHORT).show();
        }

        return true;
    }
}
