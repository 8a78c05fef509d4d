/*
 * Serves two unrelated callbacks from the same three fields, each cast to different types:
 * onMenuItemClick treats them as an EpisodeDetailsActivity, a MediaInfo and a RemoteMediaClient,
 * while a treats them as io.sentry objects. An instance therefore works only in the role whose
 * objects were passed to the constructor, and the other method would throw ClassCastException. The
 * menu path turns one MediaInfo into a queue item. Then, depending on the menu entry and the state
 * kept by the CastQueueManager returned by getInstance, it loads, inserts or appends that item on
 * the remote player.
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
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;
import app.cast.CastQueueManager;
import castutils.QueueItemHelper;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CastMenuItemListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, io.sentry.a2_2.b_2 {

    public final Object activity;
    public final Object mediaInfo;
    public final Object remoteClient;

    public CastMenuItemListener(Object mediaStatus, Object jSONObject, Object remoteMediaClient) {
        this.activity = mediaStatus;
        this.mediaInfo = jSONObject;
        this.remoteClient = remoteMediaClient;
    }

    @Override
    public void a(io.sentry.d4_2 session) {
        io.sentry.n2_2 options = (io.sentry.n2_2) activity;
        boolean crashed = false;
        if (session != null) {
            io.sentry.j3_2 iScope = (io.sentry.j3_2) this.mediaInfo;
            io.sentry.protocol.p_2 exceptions = iScope.b();
            String abnormalMechanism = null;
            io.sentry.d4_2.b_2 state;
            if (exceptions != null) {
                state = io.sentry.d4_2.b_2.Crashed;
            } else {
                state = null;
            }
            // crashed is fixed here, before the hint check below, so a later switch of state to
            // Abnormal does not set it.
            if (io.sentry.d4_2.b_2.Crashed == state || iScope.c()) {
                crashed = true;
            }
            String str = null;
            io.sentry.protocol.l_2 request = iScope.f;
            // The user agent stays null unless the request and its header map exist and hold the
            // lowercase key user-agent.
            if (request != null && request.h != null && request.h.containsKey("user-agent")) {
                str = iScope.f.h.get("user-agent");
            }
            Object hint = io.sentry.util.c_2.b((io.sentry.v_2) this.remoteClient);
            if (hint instanceof io.sentry.hints.a_2) {
                abnormalMechanism = ((io.sentry.hints.a_2) hint).d();
                state = io.sentry.d4_2.b_2.Abnormal;
            }
            if (session.c(state, str, crashed, abnormalMechanism) && session.i != io.sentry.d4_2.b_2.Ok) {
                session.b(io.sentry.i_2.a());
            }
            return;
        }
        // With no session nothing is updated; only an INFO line is logged.
        options.a.getLogger().c(io.sentry.q3_2.INFO, "Session is null on scope.withSession");
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        String quantityString = null;
        boolean isEmpty = false;
        EpisodeDetailsActivity mContext = (EpisodeDetailsActivity) this.activity;
        CastQueueManager castQueueManager = CastQueueManager.getInstance(mContext);
        MediaInfo mediaInfo = (MediaInfo) this.mediaInfo;
        // The new item autoplays and is set to preload 2 seconds before the item ahead of it ends.
        MediaQueueItem queueItem1 = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true).setPreloadTime(2.0D).build();
        ArrayList<MediaQueueItem> mediaQueueItems = new ArrayList<>();
        mediaQueueItems.add(queueItem1);
        CopyOnWriteArrayList mediaQueueItems1 = castQueueManager.queue;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.remoteClient;
        // A detached manager with a non-empty queue reloads the whole queue with the new item
        // added. Only play now and add to queue are handled here, so play next returns false and
        // nothing is sent.
        if (castQueueManager.detached && mediaQueueItems1.size() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                // The start index equals the old queue size, the slot just past the existing
                // items; with 3 queued items the start index is 3.
                remoteMediaClient.queueLoad(QueueItemHelper.appendItem(mediaQueueItems1, queueItem1), mediaQueueItems1.size(), 0, null);
            } else {
                return false;
            }
        } else if (mediaQueueItems1.size() == 0) {
            // An empty queue is loaded with just the new item, whatever menu entry was picked, and
            // no toast follows.
            remoteMediaClient.queueLoad(mediaQueueItems.toArray(new MediaQueueItem[mediaQueueItems.size()]), 0, 0, null);
        } else {
            int currentItemId = castQueueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(queueItem1, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int currentPosition = castQueueManager.indexOf(currentItemId);
                // With 3 items and the current one at index 2, it is last and the new item is
                // appended. At index 1 the new item is inserted before the item at index 2, right
                // after the current one.
                if (currentPosition == mediaQueueItems1.size() - 1) {
                    remoteMediaClient.queueAppendItem(queueItem1, null);
                } else {
                    remoteMediaClient.queueInsertItems(mediaQueueItems.toArray(new MediaQueueItem[mediaQueueItems.size()]), castQueueManager.getItem(currentPosition + 1).getItemId(), null);
                }
                quantityString = mContext.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(queueItem1, null);
                quantityString = mContext.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        // Play now opens the expanded controls after any of the loading branches above, including
        // the empty-queue and detached loads.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent22 = new Intent(mContext, ExpandedControlsActivity.class);
            mContext.startActivity(intent22);
        }
        // Only play next and add to queue in the attached, non-empty case set a message, so only
        // they show a toast.
        if (quantityString == null || TextUtils.isEmpty(quantityString)) {
            isEmpty = true;
        }
        if (!isEmpty) {
            Toast.makeText(mContext, quantityString, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
