/*
 * Feeds each HomeContent emission's upcoming list into the adapter, or null when the emission
 * itself is null. It then hides the progress bar and loader container; that step is skipped while
 * the fragment returns no binding, though the adapter is still updated.
 */
package app.ui.upcoming;

import android.view.View;

import androidx.lifecycle.Observer;

import app.home2.HomeContent;

/**
 * Puts the upcoming titles into the upcoming screen's pager and hides its progress bar.
 */
public final class UpcomingObserver implements Observer<HomeContent> {

    public final UpcomingFragment fragment;
    public final UpcomingAdapter adapter;

    public UpcomingObserver(UpcomingFragment fragment, UpcomingAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(HomeContent content) {
        adapter.setItems(content == null ? null : content.getUpcoming());
        if (fragment.getBinding() != null) {
            fragment.getBinding().progressBar.setVisibility(View.GONE);
            fragment.getBinding().loaderContainer.setVisibility(View.GONE);
        }
    }
}
