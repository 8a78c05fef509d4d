/*
 * Click dispatcher keyed by an integer type: type 0 submits the access code typed on the login
 * screen and observes the check result, type 1 forwards to a static method of the OTP login
 * fragment, type 2 reloads streaming sources on the player and hides its error layout, and any
 * other value builds a full-screen collections dialog on the home screen. The host object must be
 * the class the type implies. In the default branch, loading runs on the IO scheduler and
 * ListObserver receives the result on the main thread, independently of when the dialog appears.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.g0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.fv_2;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.norvofen.R;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.home.HomeFragment2;
import app.home.ListObserver;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;

import app.ui.listeners2.CancelDialogClickListener;

public final class GenresClickListener implements View.OnClickListener {
    public final Object instance;
    public final int type;

    public GenresClickListener(Object instance, int type) {
        this.instance = instance;
        this.type = type;
    }


    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) instance;
                // The value read is the access code field, despite the local's name; it goes both
                // to the check and to the observer, which saves it when the check matches.
                String email = loginActivity.binding.accessCodeInput.getEditText().getText().toString();
                loginActivity.loginViewModel.checkAccessCode(email);
                // The observer is bound to the activity's lifecycle, so it stops receiving results
                // once the activity is destroyed.
                loginActivity.loginViewModel.accessCodeResult.observe(loginActivity, new LoginAndReportObserver(0, loginActivity, email));
                return;
            case 1:
                OtpLoginFragment.o((OtpLoginFragment) this.instance, v);
                return;

            case 2:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.instance;
                easyPlexMainPlayer.loadStreamingSources();
                // The reload starts either way; the error layout is hidden only when it is
                // currently visible.
                if (easyPlexMainPlayer.binding.errorLayout.getVisibility() == View.VISIBLE) {
                    easyPlexMainPlayer.binding.errorLayout.setVisibility(View.GONE);
                    return;
                }
                return;

            default:
                HomeFragment2 homeFragment = (HomeFragment2) instance;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams layoutParams = g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                androidx.fragment.app.h0_2.d(dialog, layoutParams);
                // The dialog fills the screen.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView rvGenres = dialog.findViewById(R.id.rv_movies_genres);
                TextView movieTitle = dialog.findViewById(R.id.movietitle);
                // Three-column grid; the spacing decoration gets the same column count, 3, with
                // zero dp of spacing.
                rvGenres.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
                rvGenres.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(homeFragment.requireActivity(), 0)));
                // The grid shares the fragment's own adapter instance rather than a new one, so
                // whatever it already holds appears at once.
                rvGenres.setAdapter(homeFragment.favoritesAdapter);
                movieTitle.setText(homeFragment.requireActivity().getString(R.string.collections));
                // Collections are requested for the id from the current settings; the request runs
                // on the IO thread and ListObserver handles the result on the main thread.
                homeFragment.appRepository.apiService.getCollections(homeFragment.appRepository.settingsManager.getSettings().id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ListObserver(homeFragment));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
        }
    }
}
