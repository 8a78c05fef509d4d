package paging;

import java.util.ArrayList;
import java.util.List;

import playback.PlaybackRequest;

/**
 * A page of requests to play one after another.
 */
public class PlaylistPage {

    public final List<PlaybackRequest> items = new ArrayList<>();

    public PlaylistPage() {
    }

    public PlaylistPage(List<PlaybackRequest> requests) {
        if (requests != null) {
            items.addAll(requests);
        }
    }
}
