/*
 * Handles LiveData changes with one of nine behaviours picked by the case number given with the
 * target. Case 0 answers the password-reset email request started in ActionClickListener, moving
 * on to the reset form or back to the email form. Case 5 shows a non-cancelable success dialog or
 * an error after a payment. Case 4 swaps the discover screen's genre list, and case 6 wires up the
 * player's stream list. Cases 1, 2, 3 and 7 cast the value to what a static helper on the target's
 * class takes and forward it, and the default submits a paged genre list.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.PaymentResult;
import app.paging2.DialogUtils;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;
import app.player.callbacks.BasePlayerActivity;
import browse.GenresLoader;
import clicks.MultiActionClickListener;
import com.paypal.android.platform.authsdk.stepup.analytics.StepUpAnalyticsViewModel;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.norvofen.R;
import com.norvofen.data.model.genres.Genre;
import com.norvofen.data.model.genres.GenresByID;
import com.norvofen.ui.login.PasswordForget;
import com.norvofen.ui.payment.Payment;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.StreamsCallback;
import com.norvofen.ui.player.activities.StreamsLoader;
import com.norvofen.ui.search.DiscoverFragment;
import com.norvofen.ui.search.DiscoverStyleAdapter;

import java.util.List;

import androidx.paging.PagedList;

public final class ValueObserver implements Observer {
    public final int caseId;
    /**
     * Must match the case: PasswordForget for 0, DiscoverFragment for 4, Payment for 5,
     * StreamsCallback for 6 and GenresLoader for the default, which covers 8 and above and
     * negative numbers.
     */
    public final Object target;

    public ValueObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.caseId) {
            case 0:
                PaymentResult emailResult = (PaymentResult) value;
                PasswordForget forget = (PasswordForget) this.target;
                if (emailResult.status == PaymentResult.Status.SUCCESS) {
                    forget.binding.emailForm.setVisibility(View.GONE);
                    forget.binding.resetForm.setVisibility(View.VISIBLE);
                    forget.binding.progressBar.setVisibility(View.GONE);
                } else {
                    Toast.makeText(forget, "No Email Match was found", Toast.LENGTH_SHORT).show();
                    forget.binding.progressBar.setVisibility(View.GONE);
                    forget.binding.emailForm.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                StepUpAnalyticsViewModel.b((StepUpAnalyticsViewModel) this.target, (StepUpEvent) value);
                break;
            case 2:
                PayPalExpandedCartDetails.e((PayPalExpandedCartDetails) this.target, (Boolean) value);
                break;
            case 3:
                ShippingView.f((ShippingView) this.target, (Boolean) value);
                break;
            case 4:
                GenresByID genresByID = (GenresByID) value;
                DiscoverFragment fragment = (DiscoverFragment) this.target;
                DiscoverStyleAdapter styleAdapter = fragment.styleAdapter;
                List<Genre> genres = genresByID.getGenres();
                FragmentActivity activity = fragment.requireActivity();
                styleAdapter.genres = genres;
                styleAdapter.context = activity;
                // Genres and context are replaced together first, then notifyDataSetChanged
                // redraws every row, since no finer change is reported.
                styleAdapter.notifyDataSetChanged();
                break;
            case 5:
                PaymentResult paymentResult = (PaymentResult) value;
                Payment payment = (Payment) this.target;
                if (paymentResult.status == PaymentResult.Status.SUCCESS) {
                    payment.binding.paymentLayout.setVisibility(View.GONE);
                    payment.binding.progressBar.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    // The no-title feature must be requested before setContentView, or the dialog
                    // throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Not cancelable, so Back and outside taps leave it open. The start-watching
                    // button, wired below to MultiActionClickListener case 0, is the exit set up
                    // here.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = g0_2.c(dialog.getWindow(), 0);
                    h0_2.d(dialog, params);
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new MultiActionClickListener(payment, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    payment.binding.paymentLayout.setVisibility(View.VISIBLE);
                    payment.binding.progressBar.setVisibility(View.GONE);
                    DialogUtils.showErrorDialog(payment);
                }
                break;
            case 6:
                PagedList streams = (PagedList) value;
                // The target only holds an observer. The player is reached through that observer's
                // loader and host.
                StreamsLoader.StreamsObserver observer = ((StreamsCallback) this.target).observer;
                // A null list skips the layout manager, decoration and submit, but the adapter is
                // still attached below.
                if (streams != null) {
                    BasePlayerActivity player = observer.loader.host.player;
                    // Orientation 0 is horizontal, and false means the list is not reversed.
                    player.binding.liveTvRecycler.setLayoutManager(new LinearLayoutManager(player, 0, false));
                    StreamsLoader loader = observer.loader;
                    BasePlayerActivity decoratedPlayer = loader.host.player;
                    decoratedPlayer.binding.liveTvRecycler.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(decoratedPlayer, 0)));
                    loader.host.player.serverAdapter.submitList(streams);
                }
                EasyPlexMainPlayer mainPlayer = observer.loader.host.player;
                // Runs whether or not the list was null, so the adapter is attached on every
                // change.
                mainPlayer.binding.liveTvRecycler.setAdapter(mainPlayer.serverAdapter);
                break;
            case 7:
                PayPalConversionRateInfoView.e((PayPalConversionRateInfoView) this.target, (String) value);
                break;
            default:
                // Same as the default branch of ResultObserver: the emitted paged list goes to the
                // loader's fragment adapter.
                PagedList listing = (PagedList) value;
                ((GenresLoader) this.target).fragment.adapter.submitList(listing);
        }

    }
}
