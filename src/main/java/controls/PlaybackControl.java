package controls;

/**
 * The actions sheet's playback-speed entry: closing the sheet through it opens the speed picker.
 */
public final class PlaybackControl {

    private final Runnable showSpeeds;

    public PlaybackControl(Runnable showSpeeds) {
        this.showSpeeds = showSpeeds;
    }

    public void onDismiss() {
        showSpeeds.run();
    }
}
