/*
 * Click listener with two behaviours chosen by kind. Kind 0 goes back from a series details screen
 * with a custom transition. Any other kind builds a full-screen dialog on a HomeFragment2 that
 * shows networks in a three-column grid. The grid reuses the fragment's continueWatchingAdapter,
 * and the network list is requested from the API on the io scheduler and observed on the main
 * thread by a GenresObserver tied to the fragment.
 */
package app.ui.listeners2;

import android.app.Dialog;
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
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import app.home.GenresObserver;
import app.home.HomeFragment2;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import repository.ApiRepository;
import io.reactivex.schedulers.Schedulers;

public final class NavigationClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;
    public NavigationClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                SerieDetailsActivity activity = (SerieDetailsActivity) obj;
                activity.onBackPressed();
                // overridePendingTransition is called right after onBackPressed so that the exit
                // uses these split animations instead of the default ones.
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            default:
                HomeFragment2 fragment = (HomeFragment2) obj;
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lp = g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                h0_2.d(dialog, lp);
                // The sheet fills the screen.
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView title = (TextView) dialog.findViewById(R.id.movietitle);
                // Three columns, matching the span count of 3 given to the spacing decoration.
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                recyclerView.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                recyclerView.setAdapter(fragment.continueWatchingAdapter);
                title.setText(fragment.requireActivity().getString(R.string.networks));
                ApiRepository repository = fragment.appRepository;
                // The token is read from the repository's adsSession, and the request is made
                // whether or not a token is present.
                String token = repository.adsSession.getAuthInfo().getAccessToken();
                // GenresObserver is built with the fragment, not this dialog, so the response is
                // handled through the fragment's state.
                repository.apiService.getNetworks(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenresObserver(fragment));
                dialog.show();
                // Applying lp after show() gives the window its full-screen size and bottom
                // gravity. The later show and setAttributes pair repeats this on the same window.
                dialog.getWindow().setAttributes(lp);
                View findViewById3 = dialog.findViewById(R.id.bt_close);
                findViewById3.setOnClickListener(new CloseDialogClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                return;
        }
    }
}
