package playerbase;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/** Applies an episode's subtitle in the stored default language; see MovieSubtitlesObserver. */
public final class SerieSubtitlesObserver extends MovieSubtitlesObserver {

    public SerieSubtitlesObserver(EasyPlexMainPlayer player, String language) {
        super(player, language);
    }
}
