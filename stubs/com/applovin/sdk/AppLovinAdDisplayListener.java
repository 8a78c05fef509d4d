// Stand-in for the AppLovin SDK (not available here): display listener type; no ad is ever displayed.

package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
}
