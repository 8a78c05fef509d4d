/*
 * With kind 4, a click has the target home fragment open the media list keyed kids, titled with
 * the kids string and given the fragment's data source and repository.
 */
package listeners;

import android.view.View;

import com.norvofen.R;

import app.home.HomeFragment2;
import app.paging2.ViewUtils;

/**
 * Listener picked by kind: 4 the home "kids" row's "view all".
 */
public final class ShortcutClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ShortcutClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Other kinds ignore the click.
        if (kind == 4) {
            HomeFragment2 fragment = (HomeFragment2) target;
            // requireActivity throws if the fragment is no longer attached when the tap arrives.
            ViewUtils.openMediaList(fragment.requireActivity(), "kids", fragment.getString(R.string.kids),
                    fragment.dataSource, fragment.appRepository);
        }
    }
}
