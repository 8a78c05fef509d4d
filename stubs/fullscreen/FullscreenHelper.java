// Stand-in for android-youtube-player's full-screen helper internals (R8-named in the first commit;
// the served library's public API has no such type).
package fullscreen;

/** How the player view is stretched when it goes full screen. */
public final class FullscreenHelper {

    private FullscreenHelper() {
    }

    public enum ViewMode {
        FIT,
        STRETCHED
    }
}
