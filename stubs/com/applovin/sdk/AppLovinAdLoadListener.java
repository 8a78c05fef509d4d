// Stand-in for the AppLovin SDK (not available here): load listener type; no ad is ever loaded.

package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
