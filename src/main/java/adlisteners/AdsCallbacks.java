package adlisteners;

import java.util.ArrayList;
import java.util.List;

import playback.PlaybackRequest;

/**
 * Supplies the ads of an ad break when the state machine asks (PlayerEvent.MAKE_AD_CALL). Ads are
 * queued with {@link #queue}; nothing in the app queues any, so every break has no fill.
 */
public final class AdsCallbacks {

    private final List<PlaybackRequest> queued = new ArrayList<>();

    public void queue(PlaybackRequest ad) {
        queued.add(ad);
    }

    /** The ads for the next break; they are handed out once. */
    public List<PlaybackRequest> fetchAds(PlaybackRequest content) {
        List<PlaybackRequest> ads = new ArrayList<>(queued);
        queued.clear();
        return ads;
    }
}
