/*
 * Lifecycle observer whose kind decides both how the target is cast and what each emitted value
 * does. Kind 0 sets a MovieDetailsActivity's isLoaded flag and favorite icon from an ErrorResponse
 * code. Kinds 1 and 2 pass the target and value to static helpers on the target's own class. Any
 * other kind wires three click listeners on a CastDetailsActivity from CreditsSocialInfo, then
 * swaps the progress bar for the content view.
 */
package app.details;

import android.view.View;

import app.responses.ErrorResponse;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.norvofen.R;
import com.norvofen.ui.casts.CastDetailsActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.streaming.StreamingActionClickListener;
import data.model.credits.CreditsSocialInfo;

public final class DetailsObserver implements androidx.lifecycle.Observer {

    public final int kind;
    public final Object target;

    /**
     * target and each emitted value must match kind, because onChanged casts both without checks
     * and a mismatch throws ClassCastException.
     */
    public DetailsObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {

        switch (kind) {

            case 0:

                ErrorResponse response = (ErrorResponse) data;

                int defaultValue = MovieDetailsActivity.defaultValue;

                MovieDetailsActivity activity = (MovieDetailsActivity) target;

                // Code 1 marks the movie as in favorites, with the filled icon and isLoaded true.
                // Any other code, 0 included, shows the add icon and clears the flag.
                if (response.getCode() == 1) {

                    activity.isLoaded = true;

                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);

                } else {

                    activity.isLoaded = false;

                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);

                }

                break;

            case 1:

                WebViewFragment.n((WebViewFragment) target, ((Boolean) data));

                break;

            case 2:

                PayPalBillingAgreementsInfoHeader.f((PayPalBillingAgreementsInfoHeader) target, (ContingencyEventsModel) data);

                break;

            default:

                CreditsSocialInfo info = (CreditsSocialInfo) data;
                CastDetailsActivity activity1 = (CastDetailsActivity) target;
                // All three listeners get the same activity and social info, so each tap works
                // from the data in this one emission.
                activity1.binding.linkView.setOnClickListener(new StreamingActionClickListener(3, activity1, info));
                activity1.binding.socialView.setOnClickListener(new SocialLinkClickListener(activity1, info, 1));
                activity1.binding.actionView.setOnClickListener(new MultiActionClickListener2(2, activity1, info));
                // The content view becomes visible only after its listeners are set.
                activity1.binding.progressBar.setVisibility(View.GONE);
                activity1.binding.contentView.setVisibility(View.VISIBLE);

                break;

        }

    }

}
