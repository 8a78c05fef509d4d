/*
 * Handles the play now, play next and add to queue choices of a popup menu by sending one new
 * media item to a Cast receiver's queue. It wraps the stored MediaInfo in a queue item set to
 * autoplay with a two-second preload, then chooses how to send it from the shared CastQueueManager
 * state. A detached manager with items reloads its whole list plus the new item, an empty queue
 * loads just the new item, and otherwise the item is inserted relative to the current item. Play
 * now then opens the expanded controls screen, while play next and add to queue in the attached
 * case show a toast.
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

import app.playback3.CheckoutHandler.DetailsRouterCallback;
import app.cast.CastQueueManager;
import androidx.appcompat.widget.PopupMenu;
import castutils.QueueItemHelper;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DetailsRouterCallback mClient;
    public final MediaInfo mMediaInfo;
    public final RemoteMediaClient mRemoteMediaClient;

    public CastQueueMenuListener(DetailsRouterCallback detailsRouterCallback, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.mClient = detailsRouterCallback;
        this.mMediaInfo = mediaInfo;
        this.mRemoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String str;
        CheckoutHandler checkoutHandler = this.mClient.handler;
        CastQueueManager castQueueManager = CastQueueManager.getInstance(checkoutHandler.context);
        // The Cast preload time is in seconds, so the receiver may start buffering this item two
        // seconds before the item ahead of it ends.
        MediaQueueItem build = new MediaQueueItem.Builder(this.mMediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr = {build};
        CopyOnWriteArrayList<MediaQueueItem> copyOnWriteArrayList = castQueueManager.queue;
        RemoteMediaClient remoteMediaClient = this.mRemoteMediaClient;
        // In the detached case play now and add to queue both rebuild the queue, the start index
        // being the list's size, and play next returns false as not handled.
        if (castQueueManager.detached && copyOnWriteArrayList.size() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                MediaQueueItem[] buildQueue = QueueItemHelper.appendItem(copyOnWriteArrayList, build);
                remoteMediaClient.queueLoad(buildQueue, copyOnWriteArrayList.size(), 0, null);
                str = null;
            } else {
                return false;
            }
        } else if (copyOnWriteArrayList.size() == 0) {
            // Any menu id reaches this branch when the queue is empty, including unknown ones, so
            // it always returns true after loading the single item at index 0.
            remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
            str = null;
        } else {
            // The current item's id is the anchor for inserts, so a non-empty queue here needs
            // currentItem to be set.
            int itemId = castQueueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(build, itemId, null);
                str = null;
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int indexOf = castQueueManager.indexOf(itemId);
                // When the current item is last there is no following item to insert before, so
                // the item is appended; otherwise it goes before the following item, e.g. current
                // at index 1 of 4 items inserts before index 2, making it next.
                if (indexOf == copyOnWriteArrayList.size() - 1) {
                    remoteMediaClient.queueAppendItem(build, null);
                } else {
                    remoteMediaClient.queueInsertItems(mediaQueueItemArr, castQueueManager.getItem(indexOf + 1).getItemId(), null);
                }
                str = checkoutHandler.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(build, null);
                str = checkoutHandler.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Checked after every branch that did not return, so play now opens the expanded controls
        // whichever queue case ran.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(checkoutHandler.context, ExpandedControlsActivity.class);
            checkoutHandler.context.startActivity(intent);
        }
        // Only play next and add to queue in the attached, non-empty case set a message; in all
        // other cases str stays null and no toast is shown.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(checkoutHandler.context, str, Toast.LENGTH_SHORT).show();
            return true;
        }
        return true;
    }
}
