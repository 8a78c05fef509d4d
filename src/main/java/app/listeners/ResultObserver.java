/*
 * Reacts to LiveData values with one of six behaviours chosen by the case number given with the
 * target. Case 0 ends the password-reset flow with a confirmation dialog or an error. Case 4 picks
 * how a trailer screen plays a media item, then fills in its details. The default gives a paged
 * genre list to an adapter, and the other cases forward to static helpers on the target's class.
 * Each branch casts the value without a check, so its type must match the case.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.Observer;

import app.network.PaymentResult;
import app.paging2.DialogUtils;
import app.paging2.ViewUtils;
import app.ui.listeners2.DialogCloseClickListener;
import browse.GenresLoader;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpChallengeFragment;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.login.PasswordForget;
import com.norvofen.ui.trailer.TrailerPreviewActivity;

import androidx.paging.PagedList;

public final class ResultObserver implements Observer {
    public final int caseId;
    /**
     * An activity, fragment, view or loader depending on the case. A mismatch shows up as
     * ClassCastException on the first change.
     */
    public final Object target;

    public ResultObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.caseId) {
            case 0:
                PaymentResult result = (PaymentResult) value;
                PasswordForget forget = (PasswordForget) this.target;
                // Any other status takes the error branch, which hides the spinner and brings the
                // reset form back.
                if (result.status == PaymentResult.Status.SUCCESS) {
                    Dialog dialog = new Dialog(forget);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_password_updated);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams params = g0_2.c(dialog.getWindow(), 0);
                    h0_2.d(dialog, params);
                    // Width and height are set to wrap content after the two helper calls,
                    // replacing any size already in the params.
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogCloseClickListener(forget, 3));
                    // bt_close goes back to login through DialogClickListener2 case 0, which also
                    // finishes the reset screen.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogClickListener2(forget, 0));
                    dialog.show();
                    // Attributes are set once the dialog is showing, so the wrap-content size is
                    // applied to the shown window.
                    dialog.getWindow().setAttributes(params);
                } else {
                    forget.binding.progressBar.setVisibility(View.GONE);
                    forget.binding.resetForm.setVisibility(View.VISIBLE);
                    DialogUtils.showErrorDialog(forget);
                }
                break;
            case 1:
                StepUpChallengeFragment.r((StepUpChallengeFragment) this.target, (Result) value);
                break;
            case 2:
                PayPalExpandedCartDetails.k((PayPalExpandedCartDetails) this.target, (ContingencyEventsModel) value);
                break;
            case 3:
                ShippingView.v((ShippingView) this.target, (ContingencyEventsModel) value);
                break;
            case 4:
                Media media = (Media) value;
                TrailerPreviewActivity activity = (TrailerPreviewActivity) this.target;
                // Playback choice in order: mode "All" always opens the full trailer player,
                // passing the trailer and preview paths even if empty. Mode "Youtube" plays the
                // trailer only when its URL is non-empty. Otherwise a non-empty preview path plays
                // with the flag false, and with neither the no-trailer dialog appears. For
                // example, "Youtube" with an empty trailer but a preview path falls through to the
                // preview. A null mode throws NullPointerException here.
                if (activity.sessionManager.getSettings().getTrailerMode().equals("All")) {
                    String trailerUrl = media.getTrailerUrl();
                    String name = media.getName();
                    String backdrop = media.getBackdropPath();
                    activity.openTrailerPlayer(trailerUrl, name, backdrop, media.getPreviewPath());
                } else if (activity.sessionManager.getSettings().getTrailerMode().equals("Youtube") && media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    String trailerUrl = media.getTrailerUrl();
                    String title = media.getTitle();
                    String backdrop = media.getBackdropPath();
                    activity.playTrailer(trailerUrl, title, backdrop, true);
                } else if (media.getPreviewPath() != null && !media.getPreviewPath().isEmpty()) {
                    String previewPath = media.getPreviewPath();
                    String title = media.getTitle();
                    String backdrop = media.getBackdropPath();
                    activity.playTrailer(previewPath, title, backdrop, false);
                } else {
                    DialogUtils.showNoTrailerDialog(activity);
                }

                // Details are filled in after every playback choice, the no-trailer case included,
                // so poster, title, genres and overview appear either way.
                String posterPath = media.getPosterPath();
                activity.loadPoster(posterPath);
                String title = media.getTitle();
                activity.binding.firstLabelView.setText(title);
                String genreName = media.getGenreName();
                activity.showGenres(media.getGenres());
                String overview = media.getOverview();
                activity.binding.subtitleView.setText(overview);
                ViewUtils.setupToolbar(activity, activity.binding.toolbar, null);
                activity.showMediaType(media);
                break;
            default:
                // Each emitted paged list goes to the loader's fragment adapter as it arrives.
                PagedList listing = (PagedList) value;
                ((GenresLoader) this.target).fragment.adapter.submitList(listing);
        }

    }
}
