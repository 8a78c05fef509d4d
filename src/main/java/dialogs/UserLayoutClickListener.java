package dialogs;

import android.view.View;

import androidx.core.view.GravityCompat;

import app.home.HomeFragment2;

/**
 * Listener picked by kind: 1 the toolbar's user picture, which opens the drawer.
 */
public final class UserLayoutClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public UserLayoutClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((HomeFragment2) target).binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
