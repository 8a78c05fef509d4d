package app.quality;

import app.streams.MediaSource;

/** A resolved stream; see HostItem. */
public class StreamQuality extends MediaSource {

    public StreamQuality() {
    }

    public StreamQuality(String quality, String url) {
        super(quality, url);
    }

}
