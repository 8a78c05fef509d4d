/*
 * Listens for selections in the season spinner of a series details screen. On each selection it
 * marks a season as chosen, notifies the activity, and ends the task when the activity is not
 * verified. It then builds a new episode adapter for the chosen SeasonEntry from the media and the
 * activity's shared services. That adapter is filled with the season's episodes and attached to
 * the episode list, and the sort button is rebound.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import seasons.SeasonEntry;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

public final class ServerSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public ServerSelectedListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.seasonSelected = true;
        activity.onSeasonChanged();
        // finishAffinity does not stop this method, so the adapter below is still built after the
        // finish is requested.
        if (!activity.verified) {
            activity.finishAffinity();
        }
        // The spinner's adapter must supply SeasonEntry items. The season id becomes the label as
        // a string; for example, id 7 gives "7".
        final SeasonEntry entry = (SeasonEntry) parent.getItemAtPosition(position);
        String seasonLabel = String.valueOf(entry.getId());
        String seasonNumber = entry.getSeasonNumber();
        String seasonName = entry.getName();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        activity.binding.recyclerViewEpisodes.setLayoutManager(layoutManager);
        activity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        // A new CommentController is made on every selection and replaces the one the activity
        // held. authManager fills two of its argument slots.
        activity.episodeAdapter = new CommentController(
                media.getId(),
                seasonName,
                seasonLabel,
                seasonNumber,
                activity.mediaRepository,
                activity.authManager,
                activity.settingsManager,
                activity.authManager,
                media.getName(),
                media.getPosterPath(),
                activity.deviceManager,
                activity,
                media.getBackdropPath(),
                activity.premium,
                activity.viewModelFactory,
                activity.downloadManager,
                activity.preferences,
                activity.sharedPreferencesEditor
        );
        // The episodes are set before notifyDataSetChanged and setAdapter, so the list binds the
        // newly selected season's data.
        activity.episodeAdapter.episodes = entry.getEpisodes();
        activity.episodeAdapter.notifyDataSetChanged();
        activity.binding.recyclerViewEpisodes.setAdapter(activity.episodeAdapter);
        // Each selection gives the sort button a fresh ToggleClickListener with mode 2 that refers
        // to this listener.
        activity.binding.sortButton.setOnClickListener(new app.listeners.ToggleClickListener(this, 2));
    }

    /**
     * When nothing is selected, the current adapter and list stay as they are.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
