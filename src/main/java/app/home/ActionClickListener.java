/*
 * Handles clicks in the home fragment, with the action given at construction choosing the
 * response: 0 opens the login screen, and any other value opens the latest-series media list,
 * built from the fragment's data source and repository.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.norvofen.R;
import com.norvofen.ui.login.LoginActivity;

import app.paging2.ViewUtils;

public final class ActionClickListener
implements View.OnClickListener {
    /**
     * Any value other than 0 falls to the default branch, so no action number is rejected.
     */
    public final int action;
    public final HomeFragment2 fragment;

    public ActionClickListener(HomeFragment2 homeFragment2, int n) {
        this.action = n;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2 homeFragment2 = this.fragment;
        switch (this.action) {
            case 0: {
                homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), LoginActivity.class));
                return;
            }
            default: {
                ViewUtils.openMediaList(homeFragment2.requireActivity(), "latestseries",
                        homeFragment2.requireActivity().getString(R.string.latest_series), homeFragment2.dataSource,
                        homeFragment2.appRepository);
                return;
            }
        }
    }
}
