/*
 * Click dispatcher keyed by type: type 0 starts Google sign-in, types 1 and 3 forward to static
 * methods on their hosts, type 2 flips the episode order on the series details screen and restyles
 * its sort button, and any other value opens the latest-anime list from the home screen. For type
 * 2 the host is a server selection listener whose activity field supplies the series screen.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.inmobi.media.r4_2;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.norvofen.R;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import app.home.HomeFragment2;
import app.ui.listeners2.ServerSelectedListener;

import app.paging2.ViewUtils;

import java.util.Collections;

public final class ToggleClickListener implements View.OnClickListener {
    public final Object instance;
    public final int type;

    public ToggleClickListener(Object instance, int type) {
        this.instance = instance;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) instance;
                // Uses request code 9002, the same as SignInClickListener type 0, so both launches
                // return the same way.
                loginActivity.startActivityForResult(loginActivity.googleSignInClient.getSignInIntent(), 9002);
                return;
            case 1:
                OtpLoginFragment.s((OtpLoginFragment) this.instance, v);
                return;

            case 2:
                SerieDetailsActivity serieDetailsActivity = ((ServerSelectedListener) this.instance).activity;
                // Until the episode adapter exists the tap does nothing.
                if (serieDetailsActivity.episodeAdapter != null) {
                    // The list is reversed in place and the flag flipped together, so isReversed
                    // tells whether the list currently runs opposite to its starting order; two
                    // taps restore that order and the flag's previous value.
                    Collections.reverse(serieDetailsActivity.episodeAdapter.episodes);
                    boolean reversed = !serieDetailsActivity.episodeAdapter.isReversed;
                    serieDetailsActivity.episodeAdapter.isReversed = reversed;
                    // Every row's position changed, so the whole list is redrawn.
                    serieDetailsActivity.episodeAdapter.notifyDataSetChanged();
                    // Reversed order gets the gradient background and a black icon tint; the
                    // starting order gets the white background and a white tint.
                    if (serieDetailsActivity.episodeAdapter.isReversed) {
                        Drawable drawable = ContextCompat.getDrawable(serieDetailsActivity.getApplicationContext(), R.drawable.btn_gradient);
                        serieDetailsActivity.binding.sortButton.setBackground(drawable);
                        DrawableCompat.setTint(serieDetailsActivity.binding.sortIcon.getDrawable(), ContextCompat.getColor(serieDetailsActivity.getApplicationContext(), R.color.black));
                        return;
                    } else {
                        Drawable drawable2 = ContextCompat.getDrawable(serieDetailsActivity.getApplicationContext(), R.drawable.selected_white_login);
                        serieDetailsActivity.binding.sortButton.setBackground(drawable2);
                        DrawableCompat.setTint(serieDetailsActivity.binding.sortIcon.getDrawable(), ContextCompat.getColor(serieDetailsActivity.getApplicationContext(), R.color.white));
                        return;
                    }
                }
                return;

            case 3:
                r4_2.a((r4_2) instance, v);
                return;

            default:
                HomeFragment2 homeFragment = (HomeFragment2) instance;
                // Opens the list under the key "latestanimes" with the localized latest-animes
                // title, reusing the fragment's data source and repository.
                ViewUtils.openMediaList(homeFragment.requireActivity(), "latestanimes", homeFragment.requireActivity().getString(R.string.latest_animes), homeFragment.dataSource, homeFragment.appRepository);
        }
    }
}
