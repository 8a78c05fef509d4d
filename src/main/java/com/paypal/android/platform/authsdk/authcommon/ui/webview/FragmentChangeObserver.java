/*
 * Sends each observed value to one of four handlers, chosen by the kind fixed at construction, and
 * casts both the stored target and the value to the types that branch expects. Kind 0 and the
 * default branch hand the value to static methods on the target's class. Kind 1 fills a streaming
 * details screen's related list from a HomeContent. Kind 2 builds and shows a bottom plans dialog
 * on a settings screen. If kind and target don't match, the first cast throws a
 * ClassCastException.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.model.plans.Plan;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.streaming.RelatedstreamingAdapter;
import com.norvofen.ui.streaming.StreamingetailsActivity;

import app.home2.HomeContent;

import app.home.HomeFragment2;

import java.util.List;

import app.ui.listeners2.DismissDialogClickListener3;

import plans.PlansAdapter;

import app.settings.AppSettings;

import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;

/**
 * Observer that routes each change to one of several handlers chosen by {@code kind}.
 */
public final class FragmentChangeObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0, 1 and 2 have their own cases, and every other value,
     * negatives included, goes to the default branch.
     */
    public final int kind;
    /**
     * The receiver of each change, held as Object and cast in each branch, so its runtime class
     * must match kind.
     */
    public final Object target;

    public FragmentChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (kind) {
            case 0:
                WebViewFragment.o((WebViewFragment) target, (Boolean) obj);
                return;
            case 1:
                HomeContent homeContent = (HomeContent) obj;
                int i = StreamingetailsActivity.DEFAULT_VALUE;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                streamingetailsActivity.getClass();
                // A fresh adapter replaces any earlier one on each change, so the list shows only
                // the latest HomeContent's related items.
                streamingetailsActivity.relatedAdapter = new RelatedstreamingAdapter();
                // When the stored preference equals its default value (also the result when the
                // key is absent), finishAffinity is called, but execution continues and the list
                // below is still bound.
                if (streamingetailsActivity.preferences.getString(streamingetailsActivity.prefKey, streamingetailsActivity.prefDefault).equals(streamingetailsActivity.prefDefault)) {
                    streamingetailsActivity.finishAffinity();
                }
                RelatedstreamingAdapter relatedstreamingAdapter = streamingetailsActivity.relatedAdapter;
                relatedstreamingAdapter.items = homeContent.getRelateds();
                relatedstreamingAdapter.context = streamingetailsActivity;
                relatedstreamingAdapter.notifyDataSetChanged();
                streamingetailsActivity.binding.relatedRecycler.setAdapter(streamingetailsActivity.relatedAdapter);
                streamingetailsActivity.binding.relatedRecycler.setHasFixedSize(true);
                streamingetailsActivity.binding.relatedRecycler.setNestedScrollingEnabled(false);
                // Orientation 0 makes the list horizontal, and false keeps normal item order.
                streamingetailsActivity.binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(streamingetailsActivity, 0, false));
                streamingetailsActivity.binding.relatedRecycler.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(streamingetailsActivity, 0)));
                // An empty related list (0 items) shows noRelatedView. Any items hide it.
                if (streamingetailsActivity.relatedAdapter.getItemCount() == 0) {
                    streamingetailsActivity.binding.noRelatedView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    streamingetailsActivity.binding.noRelatedView.setVisibility(View.GONE);
                    return;
                }
            case 2:
                HomeContent homeContent2 = (HomeContent) obj;
                int i2 = SettingsActivity.DEFAULT_VALUE;
                SettingsActivity settingsActivity = (SettingsActivity) target;
                settingsActivity.getClass();
                // A new Dialog is built on every change, so each emission opens another plans
                // dialog.
                Dialog dialog = new Dialog(settingsActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_plans_display);
                dialog.setCancelable(true);
                // The gravity and size written below reach the window only through setAttributes
                // after show.
                WindowManager.LayoutParams layoutParams = g0_2.c(dialog.getWindow(), 0);
                h0_2.d(dialog, layoutParams);
                // The dialog fills the window from the bottom edge.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // This lookup finds the list because setContentView above has already inflated the
                // plans layout into the dialog.
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                // Orientation 0 lays the plans out horizontally, matching the related list in kind
                // 1.
                recyclerView.setLayoutManager(new LinearLayoutManager(settingsActivity, 0, false));
                recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(settingsActivity, 0)));
                recyclerView.setAdapter(plansAdapter);
                List<Plan> plans = homeContent2.getPlans();
                AppSettings appSettings = settingsActivity.appSettings;
                // The adapter gets both the plans and the app settings before
                // notifyDataSetChanged, so its first bind sees both.
                plansAdapter.plans = plans;
                plansAdapter.settingsManager = appSettings;
                plansAdapter.notifyDataSetChanged();
                // The close button gets a listener built from this dialog with kind 1.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog, 1));
                dialog.show();
                // Applied after show so that the bottom gravity and MATCH_PARENT sizes set above
                // take effect on the shown window.
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:
                // Any kind other than 0 to 2 casts the value to a plans status and forwards it
                // with the home fragment.
                HomeFragment2.showPlansDialog((HomeFragment2) target, (status.PlansStatus) obj);
                return;
        }
    }
}
