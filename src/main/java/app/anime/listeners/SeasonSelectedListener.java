/*
 * Reacts to a season choice in the spinner by rebuilding the episode list for that season. It
 * records the season id in the view model, creates a fresh EpisodeListAdapter from the media and
 * the activity's managers, rewires a paged episode stream driven by the selected season, attaches
 * the adapter to the recycler and tells the activity a season is loaded.
 */
package app.anime.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.paging.AnimePagedListProvider;
import seasons.SeasonEntry;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.viewmodels.AnimeViewModel;

public final class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {

    public final Media mMedia;

    public final AnimeDetailsActivity activity;

    /**
     * Holds the stream built on the previous selection so its observers can be removed before a
     * new one is attached.
     */
    private androidx.lifecycle.LiveData mEpisodesLiveData;

    public SeasonSelectedListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.mMedia = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        SeasonEntry item = (SeasonEntry) adapterView.getItemAtPosition(position);
        String seasonId = String.valueOf(item.getId());
        final String name = item.getName();
        final String quality = item.getQuality();
        // The season is set before the new stream is observed; a LiveData observer that becomes
        // active receives the current value, so the new stream starts from this season.
        activity.viewModel.selectedSeason.setValue(seasonId);
        EpisodeListAdapter episodeListAdapter = new EpisodeListAdapter(mMedia.getId(), quality, seasonId, name, activity.senderId, activity.authManager, activity.settingsManager, activity.apiRepository, mMedia.getName(), mMedia.getPremium(), activity.authManager, activity, mMedia.getPosterPath(), mMedia, activity.deviceManager, mMedia.getImdbId(), activity.downloadManager);
        activity.episodeAdapter = episodeListAdapter;
        AnimeViewModel viewModel = activity.viewModel;
        if (mEpisodesLiveData != null) {
            mEpisodesLiveData.removeObservers(activity);
        }
        mEpisodesLiveData = androidx.lifecycle.Transformations.switchMap(viewModel.selectedSeason, new AnimePagedListProvider(viewModel));
        mEpisodesLiveData.observe(activity, new com.paypal.pyplcheckout.ui.feature.useragreement.view.c_2(this, 1));
        activity.binding.episodesRecyclerView.setAdapter(activity.episodeAdapter);
        activity.seasonSelected = true;
        activity.onSeasonLoaded();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
