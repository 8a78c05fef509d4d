package listeners;

import android.view.View;

import app.home.HomeFragment2;
import app.settings.listeners.ProfileClickListener;

/**
 * Listener picked by kind: 5 the drawer's account button for a signed-in user: the profiles or the
 * edit-profile screen (ProfileClickListener's home branch).
 */
public final class AccountClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public AccountClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            new ProfileClickListener((HomeFragment2) target, 1).onClick(view);
        }
    }
}
