/*
 * Runs on each season pick: casts the picked spinner item to a SeasonEntry, builds a fresh
 * EpisodesAdapter for that season and installs it on the player's episode list, which it then
 * shows.
 */
package spinners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.player.ui2.EpisodesAdapter;
import seasons.SeasonEntry;

/**
 * The player's season picker: each season picked fills the player's episode panel with that
 * season's episodes of one media item.
 */
public final class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {

    public final EasyPlexMainPlayer player;
    public final Media media;

    public SeasonSelectedListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        SeasonEntry season = (SeasonEntry) adapterView.getItemAtPosition(position);
        // Stores the spinner position on the player, replacing the previous pick.
        player.selectedIndex = position;
        EpisodesAdapter adapter = new EpisodesAdapter(media.getId(), season.getSeasonNumber(), media.getId(), media.getName(),
                player, player.authManager, player.settingsManager, player.authManager, player.mediaRepository, player);
        // The episode list is handed over after construction, straight from the season entry.
        adapter.episodes = season.getEpisodes();
        player.episodeAdapter = adapter;
        // A new horizontal, non-reversed layout manager is set on every pick, together with the
        // new adapter.
        player.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        player.binding.episodesRecycler.setAdapter(adapter);
        player.binding.episodesLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
