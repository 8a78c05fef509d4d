/*
 * Handles clicks for two kinds of target chosen by mode: a dialog that is dismissed, or a home
 * fragment whose click signs the user out of every linked account and restarts the app at the
 * splash screen. The target field is typed as a context-menu listener, which both Dialog and
 * Fragment implement, so each case casts it to the concrete type its mode expects. A mode that
 * does not match the target throws ClassCastException.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;
import com.norvofen.ui.splash.SplashActivity;

import app.home.HomeFragment2;

public final class ActionClickListener implements View.OnClickListener {

    public final View.OnCreateContextMenuListener target;
    public final int mode; // 0 and 1 dismiss a dialog, any other value signs the user out

    public ActionClickListener(View.OnCreateContextMenuListener target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                Dialog dialog1 = (Dialog) target;
                dialog1.dismiss();
                break;
            }
            case 1: {
                Dialog dialog1 = (Dialog) target;
                dialog1.dismiss();
                break;
            }
            default: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // The Google and server sign-outs are started without waiting for them, so they
                // finish asynchronously while the local clearing below runs at once.
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), new com.facebook.e_2());
                fragment.preferenceStore.apiService.logout()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new HomeFragment2.EmptyUserAuthCallback());
                LoginManager.getInstance().logOut();
                fragment.sessionProvider.clear();
                fragment.authProvider.clear();
                fragment.configProvider.clear();
                fragment.adProvider.clear();
                fragment.moviesListViewModel.clearHistory();
                fragment.moviesListViewModel.clearFavorites();
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
            }
        }
    }
}
