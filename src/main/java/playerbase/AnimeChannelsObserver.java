/*
 * Loads one page of media from an RxJava stream and shows its anime entries in the player's series
 * panel. The subscription goes into the player's shared disposables, the same place the movie and
 * related observers put theirs. Each page keeps only items typed "anime" and installs a new
 * horizontal adapter on the series list. The filtered items are wrapped in an in-memory paged
 * list, so the adapter never fetches anything more. A failed load hides the panel and shows a
 * short error toast.
 */
package playerbase;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.player.ui2.MovieListAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import pagination.PagedMediaResponse;

/**
 * Fills the player's anime panel with the titles the player offers next to the one playing; a
 * tap on one plays its first episode (MovieListAdapter).
 */
public final class AnimeChannelsObserver implements Observer<PagedMediaResponse> {
    public final EasyPlexMainPlayer player;

    public AnimeChannelsObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored with the player's other subscriptions so it can be disposed along with them.
        player.disposables.add(d);
    }

    @Override
    public void onNext(PagedMediaResponse page) {
        List<Media> items = new ArrayList<>();
        for (Media media : page.getData()) {
            // The match is exact and case-sensitive, and a null type is simply skipped.
            if ("anime".equals(media.getType())) {
                items.add(media);
            }
        }
        // A new adapter is built for every page, so a later page replaces what an earlier one
        // showed.
        MovieListAdapter adapter = new MovieListAdapter(player, player, player.authManager, player.settingsManager,
                player.authManager, player.mediaRepository, player.mediaRepository);
        player.binding.seriesRecycler.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        player.binding.seriesRecycler.setAdapter(adapter);
        // The adapter pages; this page is already here, so the list is read from it.
        PositionalDataSource<Media> source = new PositionalDataSource<Media>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<Media> callback) {
                // The requested start and size are ignored: the whole list is returned at position
                // 0, with its size as the total count.
                callback.onResult(items, 0, items.size());
            }

            @Override
            public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<Media> callback) {
                // Clamps the range to the list; with 5 items, start 3 and size 5 give subList(3,
                // 5), and start 7 gives the empty subList(5, 5) instead of throwing.
                int end = Math.min(items.size(), params.startPosition + params.loadSize);
                callback.onResult(items.subList(Math.min(end, params.startPosition), end));
            }
        };
        Executor main = ContextCompat.getMainExecutor(player);
        // The page size must be at least 1, so an empty list still gets size 1; placeholders are
        // off because the exact count is already known.
        adapter.submitList(new PagedList.Builder<>(source, new PagedList.Config.Builder()
                .setPageSize(Math.max(1, items.size())).setEnablePlaceholders(false).build())
                .setNotifyExecutor(main).setFetchExecutor(main).build());
    }

    @Override
    public void onError(Throwable e) {
        player.binding.seriesPanel.setVisibility(View.GONE);
        Toast.makeText(player, R.string.error_loading, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
