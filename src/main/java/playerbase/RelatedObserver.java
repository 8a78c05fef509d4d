/*
 * Shows the items related to the series playing in a horizontal list, through a new adapter each
 * time a result arrives. The subscription goes into the player's shared disposables. An
 * empty-state view is shown when the related list is null or empty, or when the load fails.
 */
package playerbase;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.home2.HomeContent;
import app.player.ui2.PlayerMoviesAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Fills the player's related panel with the titles related to the series playing.
 */
public final class RelatedObserver implements Observer<HomeContent> {
    public final EasyPlexMainPlayer player;

    public RelatedObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored with the player's other subscriptions so it can be disposed along with them.
        player.disposables.add(d);
    }

    @Override
    public void onNext(HomeContent content) {
        List<Media> items = content.getRelateds();
        PlayerMoviesAdapter adapter = new PlayerMoviesAdapter(player, player, player.authManager,
                player.settingsManager, player.authManager, player.mediaRepository);
        player.binding.relatedList.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        player.binding.relatedList.setAdapter(adapter);
        adapter.submitList(items);
        // The empty view is toggled after the list is submitted: a null or empty related list
        // shows it, and any item hides it.
        player.binding.noRelatedView.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        // On error the empty view is shown, and any list already on screen stays as it was.
        player.binding.noRelatedView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
    }
}
