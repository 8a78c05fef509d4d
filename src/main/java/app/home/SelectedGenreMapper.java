package app.home;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.norvofen.data.local.entity.Media;

import app.paging.MixedPagedListProvider;

/**
 * The home genre pop-up's list: the titles of the chosen genre (fragment.selectedGenre), paged as
 * MixedPagedListProvider pages a home list.
 */
public final class SelectedGenreMapper implements androidx.arch.core.util.Function<String, LiveData<PagedList<Media>>> {

    public final HomeFragment2 fragment;

    public SelectedGenreMapper(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String genre) {
        return new MixedPagedListProvider(fragment, 1).apply(genre);
    }
}
