/*
 * One click handler shared by several screens, where the action code chosen at construction
 * decides how context and data are cast and what the click does. Codes 0 and 4 open an ad's action
 * link from the movie or anime details screen. Code 1 hands off to
 * PayPalPoliciesAndRightsLinkView.f. Codes 2 and 3 open a report dialog for a Media in the
 * streaming or series screen. Any other code starts AnimeDetailsActivity for a Media taken from a
 * MediaListAdapter. No state is kept beyond the three constructor values.
 */
package app.details;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import app.paging2.ViewUtils;
import app.playback3.MediaListAdapter;
import app.ui.listeners2.DismissClickListener2;
import app.ui.listeners2.ReportClickListener2;

import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.ads.CustomAds;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.streaming.CloseDialogClickListener;
import com.norvofen.ui.streaming.ReportSubmitClickListener;
import com.norvofen.ui.streaming.StreamingetailsActivity;

public final class ContentActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 to 4 have their own branches and every other value
     * falls into the default.
     */
    public final int action;
    /**
     * Holds whichever owner the action needs: an activity, a String for code 1, or a
     * MediaListAdapter. If it does not match the action, the cast throws ClassCastException on
     * click.
     */
    public final Object context;
    /**
     * The per-action payload: CustomAds for codes 0 and 4, a PayPalPoliciesAndRightsLinkView for
     * code 1, and a Media otherwise.
     */
    public final Object data;

    public ContentActionClickListener(int action, Object obj1, Object obj2) {
        this.action = action;
        this.context = obj1;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        Context appContext;
        switch (action) {
            case 0:
                // The ad's action string is parsed as the URI to view, so whichever app handles
                // that URI opens it.
                CustomAds customAds = (CustomAds) this.data;
                int num = MovieDetailsActivity.defaultValue;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.context;
                try {
                    // Any exception while opening the ad link is printed and ignored.
                    movieDetailsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(customAds.getAction())).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Here context is a String and data the link view; both go to
                // PayPalPoliciesAndRightsLinkView.f together with the clicked view.
                PayPalPoliciesAndRightsLinkView.f((String) this.context, (PayPalPoliciesAndRightsLinkView) this.data, view);
                break;

            case 2:
                int val1 = StreamingetailsActivity.defaultValue;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.context;
                Media movie = (Media) this.data;
                String titleMedia = movie.getName();
                String imageUrl = movie.getPosterPath();
                // Builds a full-screen, title-less report dialog that shows the media's name and
                // poster, with a comment field and a submit view.
                Dialog dialog = new Dialog(streamingetailsActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // Not cancelable, so back and outside taps do not close it.
                dialog.setCancelable(false);
                // layoutParams is edited below but only takes effect when passed to setAttributes
                // after the dialog is shown.
                WindowManager.LayoutParams layoutParams = g0_2.c(dialog.getWindow(), 0);
                h0_2.d(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                EditText commentEt = dialog.findViewById(R.id.et_post);
                TextView title = dialog.findViewById(R.id.movietitle);
                ImageView imageView = dialog.findViewById(R.id.image_movie_poster);
                title.setText(titleMedia);
                ViewUtils.loadImage(streamingetailsActivity, imageUrl, imageView);
                // This close listener is replaced further down, because a View keeps only the last
                // click listener set on it.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 1));
                dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitClickListener(streamingetailsActivity, commentEt, titleMedia, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // Replaces the close listener set above, so a tap on bt_close reaches
                // CloseDialogClickListener; show() and setAttributes then run again on the dialog
                // that is already showing.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;

            case 3:
                int i1 = SerieDetailsActivity.defaultValue;
                // Builds the same report dialog as code 2, for the series screen and with its own
                // close and submit listeners.
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.context;
                Media movie2 = (Media) this.data;
                String name2 = movie2.getName();
                String str22 = movie2.getPosterPath();
                Dialog dialog2 = new Dialog(serieDetailsActivity);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.dialog_report);
                dialog2.setCancelable(false);
                WindowManager.LayoutParams layoutParams2 = g0_2.c(dialog2.getWindow(), 0);
                h0_2.d(dialog2, layoutParams2);
                layoutParams2.gravity = Gravity.BOTTOM;
                layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
                EditText comment = dialog2.findViewById(R.id.et_post);
                TextView tv = dialog2.findViewById(R.id.movietitle);
                ImageView iv = dialog2.findViewById(R.id.image_movie_poster);
                tv.setText(name2);
                ViewUtils.loadImage(serieDetailsActivity, str22, iv);
                // As in code 2, this first close listener is overwritten by DismissClickListener2
                // below.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(dialog2, 2));
                dialog2.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener2(serieDetailsActivity, comment, name2, dialog2));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams2);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog2, 0));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams2);
                break;

            case 4:
                // Mirrors code 0 from the anime details screen: a failed launch is printed and the
                // method returns.
                CustomAds customAds2 = (CustomAds) this.data;
                int defaultValue = AnimeDetailsActivity.defaultValue;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.context;
                try {
                    animeDetailsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(customAds2.getAction())).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                // Fallback for every other code; context must be a MediaListAdapter and data a
                // Media, or the casts throw.
                MediaListAdapter mediaListAdapter = (MediaListAdapter) this.context;
                Intent intent = new Intent(appContext = mediaListAdapter.context, AnimeDetailsActivity.class);
                // The Media is passed under the "movie" extra key, so any reader of the extra
                // needs that same key.
                intent.putExtra("movie", (Media) this.data);
                appContext.startActivity(intent);
                break;
        }
    }
}
