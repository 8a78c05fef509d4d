package app.cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's copy of the cast receiver's play queue, one per process. The add-to-queue menus read
 * it to decide between loading a new queue, inserting after the current item or appending.
 */
public final class CastQueueManager {

    private static CastQueueManager instance;

    public final Context context;
    /** The items in the receiver's queue, in play order. */
    public final CopyOnWriteArrayList<MediaQueueItem> queue = new CopyOnWriteArrayList<>();
    /**
     * True while the receiver plays a queue this app did not build (or none): adding an item then
     * loads a whole new queue.
     */
    public boolean detached = true;
    /** The item the receiver is playing, or null. */
    public MediaQueueItem currentItem;

    private CastQueueManager(Context context) {
        this.context = context;
    }

    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Position of the item with this id in the queue, or -1. */
    public int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public MediaQueueItem getItem(int position) {
        return queue.get(position);
    }

    /** Replaces the local copy with the receiver's queue and its current item. */
    public void update(List<MediaQueueItem> items, MediaQueueItem current) {
        queue.clear();
        if (items != null) {
            queue.addAll(items);
        }
        currentItem = current;
        detached = queue.isEmpty();
    }
}
