package dialogs;

import android.content.Intent;
import android.view.View;

import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.profile.EditProfileActivity;

import app.home.HomeFragment2;

/**
 * Listener picked by kind: 2 the drawer's account button: the account screen when signed in, the
 * login screen otherwise.
 */
public final class AccountMenuListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public AccountMenuListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            boolean signedIn = fragment.sessionProvider.getAuthInfo().getAccessToken() != null;
            fragment.startActivity(new Intent(fragment.requireActivity(),
                    signedIn ? EditProfileActivity.class : LoginActivity.class));
        }
    }
}
