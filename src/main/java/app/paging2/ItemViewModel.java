package app.paging2;

/**
 * The state shared by every item of the latest-episodes row (app.playback3.EpisodeAdapter): whether
 * autoplay is on, which also picks the card style.
 */
public class ItemViewModel {

    /** A flag the row sets once per created item. */
    public static final class Flag {
        public Boolean enabled;

        public void setEnabled(boolean value) {
            enabled = value;
        }
    }

    public final Flag autoPlay = new Flag();
}
