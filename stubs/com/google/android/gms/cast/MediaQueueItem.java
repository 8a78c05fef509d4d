// Stand-in for the Google Cast framework (needs Play services on a device): an item of a cast queue.
// Item ids are given out when an item enters a RemoteMediaClient queue; 0 means none yet.
package com.google.android.gms.cast;

public class MediaQueueItem {
    private final MediaInfo media;
    private final boolean autoplay;
    private final double preloadTime;
    int itemId;

    MediaQueueItem(MediaInfo media, boolean autoplay, double preloadTime) {
        this.media = media;
        this.autoplay = autoplay;
        this.preloadTime = preloadTime;
    }

    public int getItemId() {
        return itemId;
    }

    /** Gives the item its queue id; used by the queue that takes it in. */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public static class Builder {
        private final MediaInfo media;
        private boolean autoplay;
        private double preloadTime;

        public Builder(MediaInfo media) {
            this.media = media;
        }

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            this.preloadTime = preloadTime;
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(media, autoplay, preloadTime);
        }
    }
}
