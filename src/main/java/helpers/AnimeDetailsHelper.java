package helpers;

import com.norvofen.ui.player.activities.PlayerListLoader;

/** The observer side of a PlayerListLoader (t0_2 kind 3 reads its loader as this$0). */
public final class AnimeDetailsHelper {
    public final PlayerListLoader this$0;

    public AnimeDetailsHelper(PlayerListLoader loader) {
        this.this$0 = loader;
    }
}
