package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 3: the player's anime panel loads its list again.
 * H: kind 1 the search field's tap shows the recent searches; 5 the home pinned row's "view all".
 */
public final class c_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.showChannels();
                break;
            }
            case 1:
                ((com.norvofen.ui.search.DiscoverFragment) target).showSuggestions();
                break;
            case 5:
                {
                    app.home.HomeFragment2 fragment = (app.home.HomeFragment2) target;
                    app.paging2.ViewUtils.openMediaList(fragment.requireActivity(), "pinned",
                            fragment.getString(com.norvofen.R.string.pinned), fragment.dataSource, fragment.appRepository);
                }
                break;
            default:
                throw new IllegalStateException("c_2 kind " + kind);
        }
    }
}
