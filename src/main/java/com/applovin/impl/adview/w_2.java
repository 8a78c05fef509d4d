package com.applovin.impl.adview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeFragment2;
import app.playback3.EpisodesAdapter;
import io.reactivex.functions.Action;

/**
 * Merged callbacks, picked by kind: 3 the home screen's pull-to-refresh, which reloads the home
 * screen and its rows; 5 (an Action) saves the history entry of a latest episode that started.
 */
public final class w_2 implements SwipeRefreshLayout.OnRefreshListener, Action {

    public final Object target;
    public final int kind;

    public w_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (kind == 3) {
            HomeFragment2 fragment = (HomeFragment2) target;
            fragment.loadHomeData();
            fragment.homePresenter.loadHome();
            fragment.binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void run() {
        if (kind == 5) {
            EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) target;
            holder.adapter.repository.historyDao.saveHistory(holder.adapter.history);
        }
    }
}
