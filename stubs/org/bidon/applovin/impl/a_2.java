// Stand-in for the Bidon mediation SDK (not available here): banner adapter state read and written by an SDK branch.

package org.bidon.applovin.impl;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinSdk;
import kotlin.Lazy;

public class a_2 {
    public AppLovinSdk a;
    public AppLovinAdView d;
    public Lazy<c_2> g;
}
