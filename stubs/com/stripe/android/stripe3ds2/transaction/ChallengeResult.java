// Stand-in for the Stripe Android SDK (not available here): the end of a 3-D Secure challenge.
package com.stripe.android.stripe3ds2.transaction;

public class ChallengeResult {
    ChallengeResult() {
    }
}
