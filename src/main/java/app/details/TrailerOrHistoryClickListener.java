/*
 * Click listener with two actions chosen by kind. Kind 0 takes a MovieDetailsActivity and plays
 * the media's trailer, unless the trailer URL is null, which gives a toast, or the wifi_check
 * preference is on while on a mobile network, which gives a warning dialog. Any other kind takes a
 * FavoriteViewHolder and opens a full-screen dialog asking to remove the media from watching
 * history. That dialog has delete, cancel and close buttons.
 */
package app.details;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.favorites.DialogDismissListener;
import app.favorites.FavoritesAdapter;
import app.favorites.PurchaseClickListener;
import app.listeners.DialogClickListener2;
import app.paging2.DialogUtils;
import app.paging2.NetworkUtils;
import app.paging2.ViewUtils;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

public final class TrailerOrHistoryClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Media media;

    /**
     * target must match kind: a MovieDetailsActivity for 0, a FavoritesAdapter.FavoriteViewHolder
     * otherwise. onClick casts it without checking.
     */
    public TrailerOrHistoryClickListener(Object target, Media media, int kind) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {

        final Media media = this.media;
        final Object target = this.target;

        switch (kind) {
            case 0:
                final MovieDetailsActivity activity = (MovieDetailsActivity) target;

                // Only null counts as missing, so an empty URL string still goes on to
                // playTrailer.
                if (media.getTrailerUrl() == null) {

                    ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));

                } else {

                    // By value, imdb and detailsUrl both hold the trailer URL, poster holds the
                    // title, and genre holds the genre name.
                    String imdb = media.getTrailerUrl();
                    String poster = media.getTitle();
                    String genre = media.getGenreName();
                    String detailsUrl = media.getTrailerUrl();

                    // wifi_check defaults to false, so the warning shows only once that preference
                    // is set and NetworkUtils reports a mobile network. The return skips playback.
                    if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileNetwork(activity)) {
                        DialogUtils.showWifiWarning(activity);
                        return;
                    }

                    ViewUtils.playTrailer(activity, imdb, poster, genre, activity.settings, detailsUrl);

                }
                break;

            default:

                final FavoritesAdapter.FavoriteViewHolder outer = (FavoritesAdapter.FavoriteViewHolder) target;

                // The dialog uses the adapter's context, not the holder's view.
                Dialog dialog = new Dialog(outer.adapter.context);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.dialog_remove_movie_from_history);

                dialog.setCancelable(false);

                WindowManager.LayoutParams lp = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);

                androidx.fragment.app.h0_2.d(dialog, lp);

                lp.gravity = Gravity.BOTTOM;

                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);

                TextView text_overview_label = (TextView) dialog.findViewById(R.id.text_overview_label);

                movietitle.setText(media.getTitle());

                // Joins the confirm string, one space, the title and the from_your_lists string,
                // with no separator before the last part. For example, confirm text, then "
                // Title", then the suffix.
                text_overview_label.setText(outer.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getTitle() + outer.adapter.context.getString(R.string.from_your_lists));

                // The delete button's listener gets the holder, the media and the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new PurchaseClickListener(outer, media, dialog));

                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogClickListener2(dialog, 3));

                dialog.show();

                // Window params are applied after show(), using the bottom-anchored, full-size
                // values set above.
                dialog.getWindow().setAttributes(lp);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));

                dialog.show();

                dialog.getWindow().setAttributes(lp);
                break;

        }
    }

}
