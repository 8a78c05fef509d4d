package adcues;

/**
 * Whether an interstitial is ready to show between two items. No ad network fills the player's
 * interstitials here, so none ever is.
 */
public final class InterstitialManager {

    private boolean ready;

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
