/*
 * Serves two unrelated callbacks through three Object fields whose real types depend on which
 * callback fires. As a popup-menu handler it turns the stored media into a Cast queue item and
 * loads, inserts or appends it on the remote player according to the CastQueueManager queue state
 * and the chosen menu item. As a rewarded-ad listener it hands the stored history and media to
 * AnimeDetailsActivity.onAdRewarded.
 */
package app.anime.listeners;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import app.cast.CastQueueManager;
import castutils.QueueItemHelper;
import app.playback3.EpisodesAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CastQueueListener implements OnUserEarnedRewardListener, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

    /**
     * In the menu path these hold an EpisodesAdapter.EpisodeViewHolder, a MediaInfo and a
     * RemoteMediaClient; in the reward path an AnimeDetailsActivity, a History and a Media; a
     * mismatch fails with ClassCastException at the cast.
     */
    public final Object activity;
    public final Parcelable mediaInfo;
    public final Object remoteClient;

    public CastQueueListener(Object activity, Parcelable mediaInfo, Object remoteClient) {
        this.activity = activity;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) activity;
        EpisodesAdapter adapter = holder.adapter;
        CastQueueManager queueManager = CastQueueManager.getInstance(adapter.context);
        // The new item starts playing automatically when reached and is preloaded 2 seconds ahead.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder((MediaInfo) mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] queueItemArr = {mediaQueueItem};
        boolean mUseIndexBasedQueueOperations = queueManager.detached;
        CopyOnWriteArrayList<MediaQueueItem> mQueue = queueManager.queue;
        String string = null;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) remoteClient;
        if (!mUseIndexBasedQueueOperations || mQueue.size() <= 0) {
            if (mQueue.size() == 0) {
                // With an empty queue any menu item loads just the new item at index 0, position
                // 0, and no toast follows because string stays null.
                remoteMediaClient.queueLoad(queueItemArr, 0, 0, null);
            } else {
                int itemId = queueManager.currentItem.getItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, itemId, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    // Play-next targets the slot after the current item: if the current item is
                    // last the new one is appended, otherwise it goes before the next item's id,
                    // e.g. current at index 1 of 4 inserts before index 2.
                    int indexOfQueueItem = queueManager.indexOf(itemId);
                    if (indexOfQueueItem == mQueue.size() - 1) {
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    } else {
                        remoteMediaClient.queueInsertItems(queueItemArr, queueManager.getItem(indexOfQueueItem + 1).getItemId(), null);
                    }
                    string = adapter.context.getString(R.string.queue_item_added_to_play_next);
                } else if (item.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    string = adapter.context.getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
        } else if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
            // Reached only when detached is true and the queue is non-empty; the appended list is
            // reloaded starting at the old queue length, e.g. 3 for three items, and play-next is
            // rejected.
            remoteMediaClient.queueLoad(QueueItemHelper.appendItem(mQueue, mediaQueueItem), mQueue.size(), 0, null);
        } else {
            return false;
        }
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(adapter.context, ExpandedControlsActivity.class);
            adapter.context.startActivity(intent);
        }


        if (!TextUtils.isEmpty(string)) {
            Toast.makeText(adapter.context, string, Toast.LENGTH_SHORT).show();
        }


        return true;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((AnimeDetailsActivity) activity).onAdRewarded((History) mediaInfo, (Media) remoteClient);
    }

}
