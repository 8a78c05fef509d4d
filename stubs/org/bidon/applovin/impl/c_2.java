// Stand-in for the Bidon mediation SDK (not available here): banner listener handed to the AppLovin view by an SDK branch; no ad ever reaches it.

package org.bidon.applovin.impl;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public class c_2 implements AppLovinAdLoadListener, AppLovinAdClickListener, AppLovinAdDisplayListener {
}
