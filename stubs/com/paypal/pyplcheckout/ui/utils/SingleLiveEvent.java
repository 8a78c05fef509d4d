// Stand-in for the PayPal Checkout SDK (not available here): live data that hands each value to observers once.
// a(event, value) sets a value.
package com.paypal.pyplcheckout.ui.utils;

import androidx.lifecycle.MutableLiveData;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    @SuppressWarnings("unchecked")
    public static void a(SingleLiveEvent event, Object value) {
        event.setValue(value);
    }
}
