package castutils;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Builds the item arrays handed to RemoteMediaClient.queueLoad.
 */
public final class QueueItemHelper {

    private QueueItemHelper() {
    }

    /** The items of queue followed by item, as one array. */
    public static MediaQueueItem[] appendItem(List<MediaQueueItem> queue, MediaQueueItem item) {
        MediaQueueItem[] items = new MediaQueueItem[queue.size() + 1];
        for (int i = 0; i < queue.size(); i++) {
            items[i] = queue.get(i);
        }
        items[queue.size()] = item;
        return items;
    }
}
