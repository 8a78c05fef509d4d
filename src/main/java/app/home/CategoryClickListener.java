/*
 * Click handler for the home fragment's category shortcuts. The index given at construction picks
 * which media list to open, and both lists open through ViewUtils.openMediaList with the
 * fragment's dataSource and appRepository.
 */
package app.home;

import android.view.View;

import com.norvofen.R;

import app.paging2.ViewUtils;

public final class CategoryClickListener implements View.OnClickListener {
    public final int switching_field;
    public final HomeFragment2 fragment;


    public CategoryClickListener(HomeFragment2 homeFragment2, int i) {
        switching_field = i;
        fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 opens the latest-movies list. Every other value, including negatives, falls
        // through to popular series.
        switch (this.switching_field) {
            case 0:
                ViewUtils.openMediaList(this.fragment.requireActivity(), "latestmovies", this.fragment.requireActivity().getString(R.string.latest_movies), this.fragment.dataSource,this.fragment. appRepository);

                break;
            default:
                ViewUtils.openMediaList(this.fragment.requireActivity(), "popularseries", this.fragment.requireActivity().getString(R.string.popular_series), this.fragment.dataSource, this.fragment.appRepository);

                break;
        }

    }
}
