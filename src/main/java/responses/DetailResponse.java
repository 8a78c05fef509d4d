package responses;

import java.util.List;

import catalog.MediaItem2;

/**
 * A details response as the episode screens read it. The backend's details answers are parsed into
 * {@link app.home2.HomeContent}, which is the one implementation.
 */
public abstract class DetailResponse {

    public abstract List<MediaItem2> getEpisodes();
}
