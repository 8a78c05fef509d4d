// Stand-in for the PayPal Checkout SDK (not available here): the list of funding options.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalSnappingRecyclerView extends RecyclerView {
    public PayPalSnappingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void e(PayPalSnappingRecyclerView target, DialogMaker dialogMaker) {
        dialogMaker.dismiss();
    }

    public static void f(PayPalSnappingRecyclerView target, Boolean value) {
    }

    public static void h(PayPalSnappingRecyclerView target) {
    }

    public static void onContingencyChanged(PayPalSnappingRecyclerView target, ContingencyEventsModel contingencyEventsModel) {
    }

    public static void setEnabledState(PayPalSnappingRecyclerView target, Boolean value) {
        target.setEnabled(value);
    }
}
