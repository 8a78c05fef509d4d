/*
 * Handles a click by kind. Kind 0 starts the login screen from the fragment's activity. Any other
 * kind opens the full "featured" media list, titled with the featured string and built from the
 * fragment's data source and repository.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.norvofen.R;
import com.norvofen.ui.login.LoginActivity;

import app.paging2.ViewUtils;

/**
 * Listener picked by kind: 0 the drawer's login button, 1 the featured row's "view all".
 */
public final class DrawerClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final int kind;

    public DrawerClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is tested, so every other value falls through to the featured list, not just 1.
        if (kind == 0) {
            fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
        } else {
            ViewUtils.openMediaList(fragment.requireActivity(), "featured",
                    fragment.getString(R.string.featured), fragment.dataSource, fragment.appRepository);
        }
    }
}
