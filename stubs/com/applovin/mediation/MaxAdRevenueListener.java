// Stand-in for the AppLovin SDK (not available here): revenue listener interface.

package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
