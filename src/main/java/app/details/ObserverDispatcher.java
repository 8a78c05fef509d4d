/*
 * LiveData observer that routes each value by kind: kind 0 passes a Resume to
 * MovieDetailsActivity.updateResumeProgress, and any other kind passes a Boolean to
 * AvailablePpBalanceView.b.
 */
package app.details;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.norvofen.data.model.media.Resume;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    /**
     * The field is typed as KeyEvent.Callback because both Activity and View implement it, so one
     * field can hold either host. Each branch casts it back.
     */
    public final KeyEvent.Callback callback;

    public ObserverDispatcher(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MovieDetailsActivity.updateResumeProgress((MovieDetailsActivity) callback, (Resume) obj);
                return;
            default:
                AvailablePpBalanceView.b((AvailablePpBalanceView) callback, (Boolean) obj);
                return;
        }
    }
}
