package app.sources;

import app.quality.StreamQuality;

/** A resolved stream; see HostItem. */
public class MediaSource2 extends StreamQuality {

    public MediaSource2() {
    }

    public MediaSource2(String quality, String url) {
        super(quality, url);
    }

}
