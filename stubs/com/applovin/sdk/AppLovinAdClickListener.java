// Stand-in for the AppLovin SDK (not available here): click listener type; no ad is ever clicked.

package com.applovin.sdk;

public interface AppLovinAdClickListener {
}
