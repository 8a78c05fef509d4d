// Stand-in for the PayPal Checkout SDK (not available here): the checkout sheet's animations.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.animation.sequences;

public class CheckoutAnimationSequence {
    public static void a(CheckoutAnimationSequence target) {
    }

    public static void b(CheckoutAnimationSequence target) {
    }

    public static void c(CheckoutAnimationSequence target) {
    }

    public static void e(CheckoutAnimationSequence target) {
    }
}
