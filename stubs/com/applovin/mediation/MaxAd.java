// Stand-in for the AppLovin SDK (not available here): loaded-ad type; no ad is ever loaded.

package com.applovin.mediation;

public interface MaxAd {
}
