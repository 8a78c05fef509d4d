// Stand-in for the Google Cast framework (needs Play services on a device): a media item to play on a cast device.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a cast media item that its Builder assembles and that can cross a Parcel.
 */
public class MediaInfo implements Parcelable {
    private final String contentId;
    private final int streamType;
    private final MediaMetadata metadata;
    private final List<MediaTrack> mediaTracks;

    MediaInfo(String contentId, int streamType, MediaMetadata metadata, List<MediaTrack> mediaTracks) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.metadata = metadata;
        this.mediaTracks = mediaTracks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the id and stream type travel; metadata and tracks are not parcelled here.
        dest.writeString(contentId);
        dest.writeInt(streamType);
    }

    public static final Creator<MediaInfo> CREATOR = new Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel in) {
            // Fields are read in the order they were written; metadata comes back null and tracks
            // come back empty, unlike the real class, which restores them.
            return new MediaInfo(in.readString(), in.readInt(), null, new ArrayList<>());
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };

    public static class Builder {
        private final String contentId;
        private int streamType;
        private MediaMetadata metadata;
        private List<MediaTrack> mediaTracks = new ArrayList<>();

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setMediaTracks(List<MediaTrack> mediaTracks) {
            this.mediaTracks = mediaTracks;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(contentId, streamType, metadata, mediaTracks);
        }
    }
}
