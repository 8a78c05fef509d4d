// Stand-in for the Stripe Android SDK (not available here): a request to send to Stripe.
package com.stripe.android.core.networking;

public abstract class i_2 {
}
