package app.streams;

import app.hosts.HostItem;

/** A resolved stream; see HostItem. */
public class MediaSource extends HostItem {

    public MediaSource() {
    }

    public MediaSource(String quality, String url) {
        super(quality, url);
    }

}
