/*
 * On each pull-to-refresh the stored target is cast to StreamingFragment, its genres view model is
 * asked to fetch genres, and the refresh spinner is cleared in the same call.
 */
package com.applovin.impl.sdk.ad;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvofen.ui.streaming.StreamingFragment;

/**
 * The live TV screen's pull-to-refresh: loads the genres again.
 */
public final class n_2 implements SwipeRefreshLayout.OnRefreshListener {

    public final Object target;

    public n_2(Object target) {
        this.target = target;
    }

    @Override
    public void onRefresh() {
        StreamingFragment fragment = (StreamingFragment) target;
        fragment.genresViewModel.fetchGenres();
        fragment.binding.swipeContainer.setRefreshing(false);
    }
}
