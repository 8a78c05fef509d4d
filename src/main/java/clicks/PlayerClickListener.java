/*
 * Runs one of three click actions, chosen by kind: returning from payment details to the splash
 * screen, asking the player to load streaming sources and then hiding its actions dialog, or
 * opening a bottom, full-size dialog that lists networks. The networks dialog shows the fragment's
 * existing streamingGenresAdapter in a three-column grid. The network list is requested from the
 * API with the key from the current settings on an IO thread. It is then delivered on the main
 * thread to ListObserver2, which is given the fragment rather than the dialog's views.
 */
package clicks;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.ui.payment.PaymentDetails;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.splash.SplashActivity;
import com.norvofen.ui.streaming.DialogDismissListener;

import app.paging2.ViewUtils;
import app.paging2.SpacingDecoration;

import app.home.HomeFragment2;
import app.home.ListObserver2;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PlayerClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                PaymentDetails details = (PaymentDetails) this.target;
                details.startActivity(new Intent(details, SplashActivity.class));
                // Finishing after the splash intent starts keeps Back from returning to the
                // payment details screen.
                details.finish();
                return;
            case 1:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                easyPlexMainPlayer.loadStreamingSources();
                // hide() keeps the actions dialog instance alive so it can be reopened.
                easyPlexMainPlayer.actionsDialog.hide();
                return;
            default:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                Dialog networksdialog = new Dialog(homeFragment2.requireActivity());
                WindowManager.LayoutParams lp = g0_2.c(fv_2.d(networksdialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                h0_2.d(networksdialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView mrv1 = (RecyclerView) networksdialog.findViewById(R.id.rv_movies_genres);
                TextView title1 = (TextView) networksdialog.findViewById(R.id.movietitle);
                // The span count of 3 in SpacingDecoration matches the grid's three columns;
                // dpToPx of 0 dp gives 0 px, so the decoration adds no gap.
                mrv1.setLayoutManager(new GridLayoutManager(homeFragment2.requireActivity(), 3));
                mrv1.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(homeFragment2.requireActivity(), 0)));
                // The adapter is a field of the fragment, not created for this dialog, so the grid
                // shows whatever that shared adapter currently holds.
                mrv1.setAdapter(homeFragment2.streamingGenresAdapter);
                title1.setText(homeFragment2.requireActivity().getString(R.string.networks));
                // The API key is read from settingsManager at click time. getNetworks runs on the
                // RxJava IO scheduler, and ListObserver2 receives the result on the Android main
                // thread.
                homeFragment2.appRepository.apiService.getNetworks(homeFragment2.appRepository.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ListObserver2(homeFragment2));
                networksdialog.show();
                networksdialog.getWindow().setAttributes(lp);
                // The close button gets a DialogDismissListener built with this dialog.
                networksdialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(networksdialog, 6));
                networksdialog.show();
                networksdialog.getWindow().setAttributes(lp);
                return;
        }
    }
}
