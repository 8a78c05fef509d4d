/*
 * Handles a popup menu choice that sends one episode's MediaInfo to a cast receiver's queue. For
 * play-now it then opens the expanded cast controls, and for play-next or add-to-queue it shows a
 * toast. The mode given at construction decides what the stored ViewHolder is cast to: 0 means
 * EpisodeListAdapter.CommentsController and any other value means
 * EpisodesAdapter.EpisodeViewHolder. Both branches then run the same steps. Queue state is read
 * from the CastQueueManager singleton, reached through the holder adapter's context. Commands go
 * to the RemoteMediaClient passed to the constructor.
 */
package app.anime.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.norvofen.R;
import com.norvofen.ui.player.cast.ExpandedControlsActivity;

import app.playback3.EpisodesAdapter;
import app.cast.CastQueueManager;
import castutils.QueueItemHelper;
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * Selects the branch in onMenuItemClick. 0 expects a CommentsController holder and any other
     * value expects an EpisodeViewHolder; a holder of the other type fails with
     * ClassCastException.
     */
    public final int mode;

    public final RecyclerView.ViewHolder holder;
    public final RemoteMediaClient remoteClient;
    public final MediaInfo mediaInfo;

    public CastQueueMenuListener(RecyclerView.ViewHolder holder, MediaInfo mediaInfo,
                                 RemoteMediaClient remoteClient, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        switch (mode) {
            
            case 0: {
                
                final EpisodeListAdapter.CommentsController holder = (EpisodeListAdapter.CommentsController) this.holder;
                final MediaInfo mediaInfo = this.mediaInfo;
                final RemoteMediaClient remoteClient = this.remoteClient;
                
                // The detached flag, the queue list and the current item all come from this shared
                // manager, and the insert positions below are computed from them.
                final CastQueueManager queueManager = CastQueueManager.getInstance(holder.adapter.context);

                String message = null;

                // Autoplay lets the receiver move on to this item when the previous one ends, and
                // the preload time of 2.0 asks it to start buffering two seconds before that.
                final MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo)
                        .setAutoplay(true)
                        .setPreloadTime(2.0)
                        .build();

                // A one-element array, because queueLoad and queueInsertItems take arrays rather
                // than single items.
                final MediaQueueItem[] queueItems = new MediaQueueItem[1];
                queueItems[0] = mediaQueueItem;

                // Detached with a non-empty local queue: the receiver is reloaded with the local
                // queue plus the new item. The start index is queue.size(), read after appendItem
                // returns. If appendItem leaves the list unchanged, 3 queued items give start
                // index 3, which is the appended item.
                if (queueManager.detached && queueManager.queue.size() > 0) {
                    // In this state only play-now and add-to-queue are handled. Play-next and any
                    // other item return false, so the click is not consumed. No message is set
                    // here, so add-to-queue shows no toast.
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() !=
                            R.id.action_add_to_queue) {
                        return false;
                    }

                    remoteClient.queueLoad(QueueItemHelper.appendItem(queueManager.queue, mediaQueueItem),
                            queueManager.queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                } else if (queueManager.queue.size() == 0) {
                    remoteClient.queueLoad(queueItems, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                } else {
                    // Live queue: the current item's id anchors the inserts below. currentItem is
                    // dereferenced, so a null value throws here.
                    final int currentItemId = queueManager.currentItem.getItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        // Inserts the new item before the current item and starts playing it
                        // straight away.
                        remoteClient.queueInsertAndPlayItem(mediaQueueItem, currentItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        // Play-next places the item after the current one. When the current item
                        // is last (index 4 of 5 items) there is no following id, so the item is
                        // appended. Otherwise it is inserted before the item at currentItemIndex +
                        // 1.
                        final int currentItemIndex = queueManager.indexOf(currentItemId);
                        if (currentItemIndex == queueManager.queue.size() - 1) {
                            remoteClient.queueAppendItem(mediaQueueItem, null);
                        } else {
                            remoteClient.queueInsertItems(queueItems,
                                    queueManager.getItem(currentItemIndex + 1).getItemId(), null);
                        }
                        message = holder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remoteClient.queueAppendItem(mediaQueueItem, null);
                        message = holder.adapter.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                // In all three branches, play-now also opens the expanded controls screen.
                if (item.getItemId() == R.id.action_play_now) {
                    final Intent intent = new Intent(holder.adapter.context, ExpandedControlsActivity.class);
                    holder.adapter.context.startActivity(intent);
                }

                // Only play-next and add-to-queue in the live-queue branch set a message, so every
                // other path shows no toast.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(holder.adapter.context, message, Toast.LENGTH_SHORT).show();
                }

                break;
            }


            // Same flow as case 0, except the holder is cast to EpisodesAdapter.EpisodeViewHolder
            // and the context comes from that holder's adapter.
            default: {

                final EpisodesAdapter.EpisodeViewHolder mHolder = (EpisodesAdapter.EpisodeViewHolder) holder;

                final CastQueueManager mQueueManager = CastQueueManager.getInstance(mHolder.adapter.context);

                String mMessage = null;

                final MediaQueueItem mMediaQueueItem = new MediaQueueItem.Builder(mediaInfo)
                        .setAutoplay(true)
                        .setPreloadTime(2.0)
                        .build();

                final MediaQueueItem[] mQueueItems = new MediaQueueItem[1];
                mQueueItems[0] = mMediaQueueItem;

                if (mQueueManager.detached && mQueueManager.queue.size() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() !=
                            R.id.action_add_to_queue) {
                        return false;
                    }

                    remoteClient.queueLoad(QueueItemHelper.appendItem(mQueueManager.queue, mMediaQueueItem),
                            mQueueManager.queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                } else if (mQueueManager.queue.size() == 0) {
                    remoteClient.queueLoad(mQueueItems, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                } else {
                    final int currentItemId = mQueueManager.currentItem.getItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        remoteClient.queueInsertAndPlayItem(mMediaQueueItem, currentItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        final int currentItemIndex = mQueueManager.indexOf(currentItemId);
                        if (currentItemIndex == mQueueManager.queue.size() - 1) {
                            remoteClient.queueAppendItem(mMediaQueueItem, null);
                        } else {
                            remoteClient.queueInsertItems(mQueueItems,
                                    mQueueManager.getItem(currentItemIndex + 1).getItemId(), null);
                        }
                        mMessage = mHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remoteClient.queueAppendItem(mMediaQueueItem, null);
                        mMessage = mHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    final Intent intent = new Intent(mHolder.adapter.context, ExpandedControlsActivity.class);
                    mHolder.adapter.context.startActivity(intent);
                }

                if (!TextUtils.isEmpty(mMessage)) {
                    Toast.makeText(mHolder.adapter.context, mMessage, Toast.LENGTH_SHORT).show();
                }

                break;
            }
        }
        // Reached only after a handled choice; returning true marks the menu click as consumed.
        return true;
    }
}
