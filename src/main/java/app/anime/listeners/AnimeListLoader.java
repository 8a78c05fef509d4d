package app.anime.listeners;

import androidx.paging.PagedListAdapter;

/**
 * An anime list and its paged adapter; a LoadCallback is the target of the observer
 * (app.settings.listeners.ObserverHandler, default kind) that submits each loaded page list.
 */
public final class AnimeListLoader {

    public final PagedListAdapter<?, ?> adapter;

    public AnimeListLoader(PagedListAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    /** The page lists of one load go to outer's adapter. */
    public static final class LoadCallback {
        public final AnimeListLoader outer;

        public LoadCallback(AnimeListLoader outer) {
            this.outer = outer;
        }
    }
}
