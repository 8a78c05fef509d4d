package app.player.ui2;

import app.episodes.Episode;
import catalog.MediaItem2;

/**
 * The link rows of an expandable episode list, as QualityChoiceListener sees them: a row's link
 * listener hands the chosen link to its callback.
 */
public final class ExpandableAdapter {

    private ExpandableAdapter() {
    }

    /** Told which link of which episode was chosen. */
    public interface LinkCallback {
        void onLinkSelected(int position, MediaItem2 episode, Episode video, String url);
    }

    public static final class ViewHolder {

        private ViewHolder() {
        }

        public static final class LinkListener {
            public final LinkCallback callback;

            public LinkListener(LinkCallback callback) {
                this.callback = callback;
            }
        }
    }
}
