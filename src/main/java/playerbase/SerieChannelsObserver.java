/*
 * Receives a page of media from an RxJava stream and shows its series in the player's horizontal
 * series panel. Each page keeps only items whose type is "serie" and puts them into a new
 * PlayerMoviesAdapter, replacing any adapter set before. The subscription joins the player's
 * disposables, so it can be cancelled along with the player's other requests. On error the panel
 * is hidden and a short toast is shown.
 */
package playerbase;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.player.ui2.PlayerMoviesAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import pagination.PagedMediaResponse;

/**
 * Fills the player's series panel with the titles the player offers next to the one playing; a
 * tap on one plays its first episode (PlayerMoviesAdapter).
 */
public final class SerieChannelsObserver implements Observer<PagedMediaResponse> {
    public final EasyPlexMainPlayer player;

    public SerieChannelsObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(Disposable d) {
        player.disposables.add(d);
    }

    @Override
    public void onNext(PagedMediaResponse page) {
        List<Media> items = new java.util.ArrayList<>();
        for (Media media : page.getData()) {
            // An exact, case-sensitive match; other types are dropped, and a page without series
            // gives an empty list.
            if ("serie".equals(media.getType())) {
                items.add(media);
            }
        }
        // A new adapter for each page, so a later page replaces the earlier one rather than adding
        // to it.
        PlayerMoviesAdapter adapter = new PlayerMoviesAdapter(player, player, player.authManager, player.settingsManager,
                player.authManager, player.mediaRepository);
        player.binding.seriesRecycler.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        player.binding.seriesRecycler.setAdapter(adapter);
        adapter.submitList(items);
    }

    @Override
    public void onError(Throwable e) {
        player.binding.seriesPanel.setVisibility(View.GONE);
        Toast.makeText(player, R.string.error_loading, Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing left to do here, because onNext has already filled the list.
     */
    @Override
    public void onComplete() {
    }
}
