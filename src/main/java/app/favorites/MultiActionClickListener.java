/*
 * One click handler shared by four unrelated buttons, where the action code picks the branch and
 * decides how the untyped target and argument are cast. Action 0 opens a details screen for a
 * history item, 1 clears the user's list from settings, and 2 starts a VIEW intent for an ad's
 * action URI. Any other value dismisses a dialog reached through a CheckoutHandler callback, first
 * restarting home auto-scroll when the settings allow it. Pairing an action with objects of other
 * types fails with a ClassCastException at click time, not at construction.
 */
package app.favorites;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.ads.CustomAds;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.streaming.StreamingetailsActivity;

import app.home.FragmentCallback;
import app.home.HomeFragment2;
import androidx.paging.PagedList;
import app.playback3.CheckoutHandler;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int action;

    /**
     * Expected pairs are HistoryAdapter and Media for 0, SettingsActivity and Dialog for 1,
     * HomeFragment2 and CustomAds for 2, and DetailsRouterCallback and Dialog otherwise.
     */
    public MultiActionClickListener(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.action) {
            case 0:
                HistoryAdapter historyAdapter = (HistoryAdapter) target;
                historyAdapter.getClass();
                Media media = (Media) argument;
                // The media type string chooses the details activity, and each intent carries the
                // Media under the "movie" extra with the same flag value. A type other than anime,
                // serie, movie or streaming opens nothing.
                if ("anime".equals(media.getType())) {
                    Intent intent = new Intent(historyAdapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(268435456);
                    historyAdapter.context.startActivity(intent);
                    return;
                } else if ("serie".equals(media.getType())) {
                    Intent intent2 = new Intent(historyAdapter.context, SerieDetailsActivity.class);
                    intent2.putExtra("movie", media);
                    intent2.setFlags(268435456);
                    historyAdapter.context.startActivity(intent2);
                    return;
                } else if ("movie".equals(media.getType())) {
                    Intent intent3 = new Intent(historyAdapter.context, MovieDetailsActivity.class);
                    intent3.setFlags(268435456);
                    intent3.putExtra("movie", media);
                    historyAdapter.context.startActivity(intent3);
                    return;
                } else if (!"streaming".equals(media.getType())) {
                    return;
                } else {
                    Intent intent4 = new Intent(historyAdapter.context, StreamingetailsActivity.class);
                    intent4.setFlags(268435456);
                    intent4.putExtra("movie", media);
                    historyAdapter.context.startActivity(intent4);
                    return;
                }
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                ListClearer listClearer = settingsActivity.listClearer;
                // Clearing runs first, then the toast and the dialog dismissal follow without any
                // check on the result.
                listClearer.clear();
                Toast.makeText(settingsActivity, "My List has been cleared !", Toast.LENGTH_SHORT).show();
                ((Dialog) argument).dismiss();
                return;
            // The ad's action string is parsed into a URI and started as an ACTION_VIEW intent
            // from the fragment.
            case 2:
                PagedList.Config defaultConfig = HomeFragment2.DEFAULT_CONFIG;
                ((HomeFragment2) target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((CustomAds) argument).getAction())));
                return;
            default:
                CheckoutHandler.DetailsRouterCallback detailsRouterCallback = (CheckoutHandler.DetailsRouterCallback) target;
                CheckoutHandler checkoutHandler = detailsRouterCallback.handler;
                // Auto-scroll restarts only when the setting equals 1 and a callback is attached,
                // and that callback must be a HomeFragment2 for the cast to succeed. The dialog is
                // dismissed in either case, after the optional restart.
                if (checkoutHandler.settings.getSettings().getAutoScroll() == 1) {
                    FragmentCallback fragmentCallback = checkoutHandler.callback;
                    if (fragmentCallback != null) {
                        ((HomeFragment2) fragmentCallback).scheduleAutoScroll();
                    }
                }
                ((Dialog) argument).dismiss();
                return;
        }
    }
}
