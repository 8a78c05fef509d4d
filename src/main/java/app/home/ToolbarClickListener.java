/*
 * Handles two toolbar actions of the home fragment, chosen by the action number given at
 * construction. Action 0 shows the notifications held by the fragment's adHelper adapter in a
 * full-screen dialog, or a toast when there are none. Any other action logs the user out. It signs
 * out of Google and Facebook, deletes stored favorites in the background, and clears the session,
 * auth, config and ad providers. It also removes the profile preferences and the view model's
 * favorites and history, then restarts from the splash screen and finishes the activity.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.fv_2;
import com.facebook.login.LoginManager;
import com.norvofen.R;
import com.norvofen.ui.splash.SplashActivity;

import app.favorites.CloseDialogListener;
import app.favorites.StreamActionClickListener;

public final class ToolbarClickListener
implements View.OnClickListener {
    /**
     * 0 selects the notifications dialog; every other value selects logout.
     */
    public final int action;
    public final HomeFragment2 fragment;

    public ToolbarClickListener(HomeFragment2 homeFragment2, int n) {
        this.action = n;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HomeFragment2 homeFragment2 = this.fragment;
                // An empty adapter gets a short toast instead of an empty dialog.
                if (homeFragment2.adHelper.getItemCount() == 0) {
                    Toast.makeText(homeFragment2.requireActivity(), R.string.there_is_no_notifications_to_show, Toast.LENGTH_SHORT).show();
                } else {
                    Dialog dialog = new Dialog(homeFragment2.requireActivity());
                    WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                            R.layout.dialog_movies_by_genres, false), 0);
                    androidx.fragment.app.h0_2.d(dialog, layoutParams);
                    // The dialog fills the screen and is anchored to the bottom.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                    TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                    View clearAll = (LinearLayout) dialog.findViewById(R.id.btn_clearAll);
                    // The clear-all button is made visible, and its handler receives both the
                    // fragment and the dialog.
                    clearAll.setVisibility(View.VISIBLE);
                    textView.setText(R.string.notifications);
                    recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment2.requireActivity()));
                    recyclerView.setAdapter(homeFragment2.adHelper);
                    clearAll.setOnClickListener(new StreamActionClickListener(1, homeFragment2, dialog));
                    homeFragment2.adHelper.onItemClickListener = new com.applovin.impl.sdk.ad.p_2(homeFragment2, 10);
                    dialog.show();
                    // The attributes are set after show(), giving the window the bottom gravity
                    // and the full width and height chosen above.
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 1));
                }
                return;
            }
            default: {
                HomeFragment2 homeFragment2 = this.fragment;
                // Google sign-out completes asynchronously, and its completion listener is bound
                // to the activity.
                homeFragment2.googleSignInClient.signOut().addOnCompleteListener(homeFragment2.requireActivity(),
                        new com.facebook.e_2());
                // The favorites delete runs on the io scheduler and the rest of logout doesn't
                // wait for it, so the activity may finish before the delete is done.
                homeFragment2.preferenceStore.apiRepository.favoritesDao.deleteAll().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LogoutObserver());
                LoginManager.getInstance().logOut();
                homeFragment2.sessionProvider.clear();
                homeFragment2.authProvider.clear();
                SharedPreferences.Editor editor = homeFragment2.prefsEditor;
                // commit() writes each removal synchronously, so these profile keys are gone
                // before the splash screen starts.
                editor.remove("profile_id").commit();
                editor.remove("profile_name").commit();
                editor.remove("profile_avatar").commit();
                homeFragment2.configProvider.clear();
                homeFragment2.adProvider.clear();
                homeFragment2.moviesListViewModel.clearFavorites();
                homeFragment2.moviesListViewModel.clearHistory();
                // Finishing after starting the splash screen keeps this activity from staying
                // behind it.
                homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), SplashActivity.class));
                homeFragment2.requireActivity().finish();
                return;
            }
        }
    }
}
