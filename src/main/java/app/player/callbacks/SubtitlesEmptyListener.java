/*
 * Shows a toast with the substitles_empty string when the source reports an error; received
 * values, subscription and completion have no effect.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;

public final class SubtitlesEmptyListener implements Observer {
    public final EasyPlexMainPlayer player;

    public SubtitlesEmptyListener(EasyPlexMainPlayer
                                          player) {
        this.player = player;
    }

    @Override
    public final void onNext(Object value) {
        // The value is cast to List but never used, so a non-list value throws ClassCastException.
        List list = (List) value;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable e) {
        // The player serves as the toast's Context.
        Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onComplete() {

    }
}
