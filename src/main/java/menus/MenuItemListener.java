/*
 * With kind 1, a click has the target home fragment open the media list keyed movies, titled with
 * the movies string and backed by the fragment's data source and repository.
 */
package menus;

import android.view.View;

import com.norvofen.R;

import app.home.HomeFragment2;
import app.paging2.ViewUtils;

/**
 * Listener picked by kind: 1 the home "movies" row's "view all".
 */
public final class MenuItemListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public MenuItemListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any other kind ignores the click; the target is cast only after this check, so a wrong
        // target type fails only for kind 1.
        if (kind == 1) {
            HomeFragment2 fragment = (HomeFragment2) target;
            ViewUtils.openMediaList(fragment.requireActivity(), "movies", fragment.getString(R.string.movies),
                    fragment.dataSource, fragment.appRepository);
        }
    }
}
