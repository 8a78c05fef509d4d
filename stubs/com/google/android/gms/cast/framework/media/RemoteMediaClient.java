// Stand-in for the Google Cast framework (needs Play services on a device): the client that controls playback on a cast device.
// It is only reachable through a CastSession, and none exists here; the queue it keeps is held in
// memory.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RemoteMediaClient {
    private final List<MediaQueueItem> queue = new ArrayList<>();
    private int nextItemId = 1;
    private int currentItemId;
    private int repeatMode;

    RemoteMediaClient() {
    }

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        queue.clear();
        for (MediaQueueItem item : items) {
            queue.add(take(item));
        }
        this.repeatMode = repeatMode;
        currentItemId = startIndex >= 0 && startIndex < queue.size() ? queue.get(startIndex).getItemId() : 0;
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        queue.add(take(item));
    }

    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        int index = indexOf(insertBeforeItemId);
        List<MediaQueueItem> taken = new ArrayList<>();
        for (MediaQueueItem item : Arrays.asList(items)) {
            taken.add(take(item));
        }
        queue.addAll(index < 0 ? queue.size() : index, taken);
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        int index = indexOf(insertBeforeItemId);
        MediaQueueItem taken = take(item);
        queue.add(index < 0 ? queue.size() : index, taken);
        currentItemId = taken.getItemId();
    }

    private MediaQueueItem take(MediaQueueItem item) {
        item.setItemId(nextItemId++);
        return item;
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }
}
