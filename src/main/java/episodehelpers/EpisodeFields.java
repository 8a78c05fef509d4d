package episodehelpers;

/**
 * Reads an episode's number as the Integer a PlaybackRequest carries.
 */
public final class EpisodeFields {

    private EpisodeFields() {
    }

    /** The episode's number, or null when it has none or it is not a number. */
    public static Integer numberOf(app.episodes.Episode episode) {
        if (episode == null || episode.getEpisodeNumber() == null) {
            return null;
        }
        try {
            return Integer.valueOf(String.valueOf(episode.getEpisodeNumber()).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
