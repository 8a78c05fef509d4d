package playback;

import androidx.databinding.ObservableField;

/**
 * What a player screen hands out as its controller (EasyPlexMainPlayer.getController()). The one
 * implementation is player.PlayerHost; callers cast to it. The current*() accessors and the fields
 * below give the values of the request playing, each as the listener that rebuilds the request
 * (dispatch.MediaDispatchTask) passes it back: value n of PlaybackRequest.create for the accessor
 * at position n.
 */
public abstract class PlayerController {

    public final ObservableField<Integer> episodeTitle = new ObservableField<>(0);
    public final ObservableField<Integer> mediaGenres = new ObservableField<>(0);
    public final ObservableField<Integer> drmLicenseUri = new ObservableField<>(0);
    public final ObservableField<Integer> drmUuid = new ObservableField<>(0);
    public final ObservableField<Float> mediaSeriesName = new ObservableField<>(0f);
    public final ObservableField<Integer> mediaStartPosition = new ObservableField<>(0);

    public abstract String currentMediaId();

    public abstract String currentMediaType();

    public abstract String currentMediaName();

    public abstract String currentQuality();

    public abstract String currentSeasonId();

    public abstract String currentEpisodeNumber();

    public abstract String currentSeasonNumber();

    public abstract String currentExternalId();

    public abstract String currentGenre();

    public abstract String currentEpisodeName();

    public abstract String currentPosterUrl();

    public abstract String currentBackdropUrl();

    public abstract String currentServer();

    public abstract Integer currentLink();

    public abstract String currentStreamType();

    public abstract String currentSeriesName();

    public abstract String currentImdbId();

    public abstract String currentTrailerUrl();

    public abstract String currentResumeWindow();

    public abstract String currentResumePosition();

    /** The subtitles changed: the controls show them as on. */
    public abstract void refreshState();

    public abstract void setSubtitle(String label);
}
