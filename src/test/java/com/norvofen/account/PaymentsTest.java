/*
 * Drives the plan and payment screens under Robolectric against the backend that AppHost starts,
 * with an account signed in before every test. The checkout helper goes from the settings screen
 * through the plans dialog to the Payment screen of a named plan. Each checkout test then branches
 * to a provider screen and waits, through host.runUntil, for the failure that screen shows. The
 * backend starts once per class, and before each test the settings are stored and then the account
 * signs in.
 */
package com.norvofen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.payment.Payment;
import com.norvofen.ui.payment.PaymentDetails;
import com.norvofen.ui.payment.PaymentPaypal;
import com.norvofen.ui.payment.PaymentStripe;
import com.norvofen.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Plans, checkout, PayPal and Stripe: the billing stand-ins take no payment, so each payment ends in its failure. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    /**
     * Runs once before any test in the class, so every test talks to the same backend process.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void signedIn() throws Exception {
        // Stores the settings first and then signs in, so each test begins on a signed-in session.
        Acc.settings();
        Acc.signIn();
    }

    /** Settings, plans, the named plan: its checkout screen. */
    static AppHost checkout(String plan) throws Exception {
        AppHost host = Acc.open(SettingsActivity.class);
        ((SettingsActivity) host.current()).binding.plansButton.performClick();
        // A narrow screen shows the first two plans of the sideways list.
        assertTrue(host.runUntil(() -> Acc.dialogTexts().containsAll(List.of("Monthly", "4.99 USD", "Quarterly")), 10000));
        // Rows are matched by their texts, not by position. A plan that is not among the rendered
        // children is never clicked, and the Payment wait below then fails.
        ViewGroup plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        // The loop does not stop at the first match, so every row whose texts contain the plan
        // name gets clicked.
        for (int i = 0; i < plans.getChildCount(); i++) {
            if (AppHost.textsOf(plans.getChildAt(i)).contains(plan)) {
                plans.getChildAt(i).performClick();
            }
        }
        // Allows up to 5 seconds for Payment to become the current activity; the plan name shown
        // on it confirms that the right row was picked.
        assertTrue(host.runUntil(() -> host.current() instanceof Payment, 5000));
        assertTrue(host.visibleTexts().contains(plan));
        return host;
    }

    @Test
    public void checkingOutAPlanIsRefusedUnpaid() throws Exception {
        AppHost host = checkout("Quarterly");
        Payment payment = (Payment) host.current();
        payment.binding.checkoutButton.performClick();
        // Waits for AccountRulesTest's errorShown check, then also requires this screen's own
        // error layout to be visible.
        assertTrue(host.runUntil(AccountRulesTest::errorShown, 10000));
        assertEquals(View.VISIBLE, payment.binding.errorLayout.getVisibility());
    }

    @Test
    public void stripeTakesNoCardAndOffersRetry() throws Exception {
        AppHost host = checkout("Monthly");
        ((Payment) host.current()).binding.stripeButton.performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof PaymentStripe, 5000));
        PaymentStripe stripe = (PaymentStripe) host.current();
        assertTrue(host.visibleTexts().contains("Monthly"));
        stripe.binding.submitButton.performClick();
        // The Stripe screen reports failure through its failedLayout rather than a general error,
        // so the test polls that view's visibility.
        assertTrue(host.runUntil(() -> stripe.binding.failedLayout.getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void payPalPaymentEndsInTheFailureMessage() throws Exception {
        AppHost host = checkout("Quarterly");
        ((Payment) host.current()).binding.paypalButton.performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof PaymentPaypal, 5000));
        ((PaymentPaypal) host.current()).binding.submitButton.performClick();
        assertTrue(host.runUntil(AccountRulesTest::errorShown, 5000));
    }

    @Test
    public void membershipShowsTheFreePlan() throws Exception {
        AppHost host = Acc.open(SettingsActivity.class);
        ((SettingsActivity) host.current()).binding.membership.performClick();
        // Both conditions must hold in the same poll: PaymentDetails is current and its texts
        // include the membership_free string.
        assertTrue(host.runUntil(() -> host.current() instanceof PaymentDetails
                && host.visibleTexts().contains(Acc.str(R.string.membership_free)), 10000));
    }
}
