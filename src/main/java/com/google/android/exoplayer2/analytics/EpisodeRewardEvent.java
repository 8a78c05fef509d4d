/*
 * Implements three callbacks over the same two untyped fields, whose meaning depends on the
 * caller. As a listener-set event it forwards metadata to an analytics listener. As a reward
 * listener it starts an episode on the details activity. As a comments action it fetches comments.
 * Each method casts the fields to its own expected types, so an instance built for one role fails
 * with a ClassCastException in another.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;

import app.comments.CommentsAdapter;
import app.anime.listeners.CommentsLoadedObserver;
import app.anime.listeners.EpisodeListAdapter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class EpisodeRewardEvent implements ListenerSet.Event, OnUserEarnedRewardListener,
        CommentsAdapter.Listener {
    public final Object source;
    public final Object metadata;

    public EpisodeRewardEvent(Object source, Object metadata) {
        this.source = source;
        this.metadata = metadata;
    }

    @Override
    public void invoke(Object o) {
        ((AnalyticsListener)o).onMetadata((AnalyticsListener.EventTime)source, (Metadata)metadata);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        int requestCode = EpisodeDetailsActivity.counter;
        ((EpisodeDetailsActivity)source).startEpisode((LatestEpisodes) metadata);
    }

    @Override
    public void onAction() {
        EpisodeListAdapter.CommentsController controller =
                (EpisodeListAdapter.CommentsController)source;
        // Here metadata is the integer id sent to getComments. The request runs on the io
        // scheduler, and the observer receives its results on the main thread.
        controller.adapter.repository.apiService.getComments((Integer) metadata,
                controller.adapter.tokenManager.getAuthInfo().getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentsLoadedObserver(controller));
    }
}
