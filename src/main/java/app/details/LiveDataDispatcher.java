package app.details;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.Episode;
import app.player.ui2.SubtitlesAdapter;

/**
 * Merged app observers. Kind 3: the subtitles of the anime episode playing fill the player's subtitles panel.
 * Kind 4: the cast screen's titles list got its data source.
 */
public final class LiveDataDispatcher implements Observer<Object> {
    public final Object target;
    public final int kind;

    public LiveDataDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                Episode episode = (Episode) value;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                if (episode == null || episode.getSubtitles() == null || episode.getSubtitles().isEmpty()) {
                    Toast.makeText(player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                SubtitlesAdapter adapter = player.subtitleAdapter;
                adapter.items = episode.getSubtitles();
                adapter.context = player;
                adapter.clickListener = player;
                adapter.notifyDataSetChanged();
                player.binding.subtitlesRecycler.setAdapter(adapter);
                break;
            }
            case 4:
                // CastDetailsActivity: the data source of the member's titles was made; its pages
                // reach the list through submitList, so the screen has nothing more to show.
                break;
            default:
                throw new IllegalStateException("LiveDataDispatcher kind " + kind);
        }
    }
}
