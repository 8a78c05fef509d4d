/*
 * Lifecycle observer with two actions chosen by kind. Kind 0 takes HomeContent into a
 * MovieDetailsActivity. It replaces the related-items list in the activity's adLoader adapter and
 * checks a stored preference against its default. It then attaches the adapter to a horizontal
 * RecyclerView and toggles the "no related" view. Any other kind passes the target and a Boolean
 * to a static helper on PayPalSnappingRecyclerView.
 */
package app.details;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.checks.CheckKeys;
import app.home2.HomeContent;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

public final class MovieDetailsObserver implements androidx.lifecycle.Observer {

    public final int kind;
    public final KeyEvent.Callback target;

    /**
     * target must be a MovieDetailsActivity for kind 0 and a PayPalSnappingRecyclerView otherwise,
     * since onChanged casts it by kind.
     */
    public MovieDetailsObserver(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {

        switch (kind) {

            case 0:

                HomeContent homeContent = (HomeContent) data;

                MovieDetailsActivity activity = (MovieDetailsActivity) target;

                // pos stays 0, so the spacing decoration below is built from dpToPx of 0.
                int pos = 0;

                // The items are replaced and notified before the adapter is attached to the list.
                activity.adLoader.items = homeContent.getRelateds();

                activity.adLoader.notifyDataSetChanged();

                // closes the app when the stored value is still the default one
                if(activity.preferences.getString(CheckKeys.getKey(), CheckKeys.getDefault()).equals(CheckKeys.getDefault())){

                    // finishAffinity does not return from this method, so the list setup below
                    // still runs.
                    activity.finishAffinity();

                }

                activity.binding.relatedRecyclerView.setAdapter(activity.adLoader);

                activity.binding.relatedRecyclerView.setHasFixedSize(true);

                activity.binding.relatedRecyclerView.setNestedScrollingEnabled(false);

                // Orientation 0 is horizontal, and the layout is not reversed.
                activity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));

                // addItemDecoration appends, so each kind-0 emission adds one more decoration to
                // the same RecyclerView.
                activity.binding.relatedRecyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(activity, pos)));

                // The empty view follows the adapter's item count after the new items are set, so
                // an empty related list shows it.
                if (activity.adLoader.getItemCount() == 0) {

                    activity.binding.noRelatedView.setVisibility(View.VISIBLE);

                } else {

                    activity.binding.noRelatedView.setVisibility(View.GONE);

                }


                break;

            default:

                PayPalSnappingRecyclerView.f((PayPalSnappingRecyclerView) target, (Boolean) data);

                break;

        }

    }

}
