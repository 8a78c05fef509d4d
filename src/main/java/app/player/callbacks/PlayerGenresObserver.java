/*
 * Fills the player's genre spinner from a GenresByID result delivered by an RxJava stream. A
 * non-empty list becomes the spinner's items, the player's selectedIndex is selected again, and a
 * GenreSelectedListener bound to the player is attached. Subscription, completion and error
 * signals are all ignored, so a failed request leaves the spinner as it was and shows no message.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.data.model.genres.Genre;
import com.norvofen.data.model.genres.GenresByID;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.GenreSelectedListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

public final class PlayerGenresObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public PlayerGenresObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        List<Genre> genres = ((GenresByID) obj).getGenres();
        boolean isEmpty = genres.isEmpty();
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        if (!isEmpty) {
            easyPlexMainPlayer.binding.genreSpinner.setItem(genres);
            // Applied after setItem so that selectedIndex refers to the list just set.
            easyPlexMainPlayer.binding.genreSpinner.setSelection(easyPlexMainPlayer.selectedIndex);
            // The listener is attached last, after the selection has been restored.
            easyPlexMainPlayer.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectedListener(easyPlexMainPlayer));
            return;
        }
        // On an empty list the spinner is left unchanged and only a short toast appears.
        Toast.makeText(easyPlexMainPlayer, easyPlexMainPlayer.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
