package adhelper;

/**
 * Holds the ad the player shows between items; release() drops it (a premium viewer sees none).
 */
public final class AdHelper {

    public Object pendingAd;

    public void release() {
        pendingAd = null;
    }
}
