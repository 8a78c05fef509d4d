/*
 * LiveData observer that dispatches on an integer type: type 0 reacts to an access-code check
 * result on the login screen, and any other type pushes a favourites list into an adapter on the
 * favourites screen. param1 is the host screen and param2 is either the entered code string or the
 * adapter, so the three constructor arguments must be chosen together.
 */
package app.listeners;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.favorites.FavouriteMoviesSource;
import app.favorites.FavouriteMoviesFragment;
import app.paging2.AdConstants;
import app.responses.ErrorResponse;

import com.norvofen.ui.login.LoginActivity;

import java.util.List;

public final class DispatchingObserver implements Observer {

    public final int type;
    public final Object param1;
    public final Object param2;

    public DispatchingObserver(int type, Object param1, Object param2) {
        this.type = type;
        this.param1 = param1;
        this.param2 = param2;
    }


    @Override
    public void onChanged(Object data) {
        switch (type) {
            case 0: {
                ErrorResponse response = (ErrorResponse) data;
                LoginActivity host = (LoginActivity) param1;
                // A null response or any status other than "match" falls through to the reset
                // block below, which hides the progress bar and login form and shows the
                // access-code form again.
                if (response != null) {
                    if (response.getStatus().equals("match")) {
                        // With an access token already present the login flow continues directly
                        // instead of showing the login form.
                        if (host.authManager.getAuthInfo().getAccessToken() != null) {
                            host.binding.accessCodeLayout.setVisibility(View.GONE);
                            host.continueLogin();
                        } else {
                            // No token yet: the code is saved before the login form appears.
                            host.sharedPreferencesEditor = host.sharedPreferences.edit();
                            host.sharedPreferencesEditor.putString(AdConstants.PREF_ACCESS_CODE, (String) param2);
                            host.sharedPreferencesEditor.apply();
                            host.binding.accessCodeLayout.setVisibility(View.GONE);
                            host.binding.loginLayout.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                }
                host.binding.progressBar.setVisibility(View.GONE);
                host.binding.accessCodeLayout.setVisibility(View.VISIBLE);
                host.binding.loginLayout.setVisibility(View.GONE);
                return;
            }
            default: {
                List items = (List) data;
                FavouriteMoviesFragment fmf = (FavouriteMoviesFragment) param1;
                FragmentActivity activity = fmf.requireActivity();
                FavouriteMoviesSource adapter = (FavouriteMoviesSource) param2;
                // Items and activity are set on the adapter before notifying, so the refresh draws
                // the new list.
                adapter.items = items;
                adapter.activity = activity;
                adapter.notifyDataSetChanged();
                fmf.binding.emptyList.setAdapter(adapter);
                // Per AdapterView.setEmptyView, listContainer is shown in place of the list
                // whenever the adapter has no items.
                fmf.binding.emptyList.setEmptyView(fmf.binding.listContainer);
                return;
            }
        }
    }
}
