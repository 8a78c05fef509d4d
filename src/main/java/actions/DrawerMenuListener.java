/*
 * Drawer button click listener: kind 5 starts DownloadsActivity, the download manager, from the
 * HomeFragment2 target, and other kinds ignore the tap.
 */
package actions;

import android.content.Intent;
import android.view.View;

import com.norvofen.ui.downloadmanager.ui.main.DownloadsActivity;

import app.home.HomeFragment2;

/**
 * Drawer button listener picked by kind: 5 (downloads) opens the download manager.
 */
public final class DrawerMenuListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public DrawerMenuListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            // Kind 5 requires a HomeFragment2 target; any other object makes this cast throw.
            HomeFragment2 fragment = (HomeFragment2) target;
            fragment.startActivity(new Intent(fragment.requireActivity(), DownloadsActivity.class));
        }
    }
}
