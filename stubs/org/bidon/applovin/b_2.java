// Stand-in for the Bidon mediation SDK (not available here): banner placement parameters read by an SDK branch.

package org.bidon.applovin;

import android.app.Activity;

public class b_2 {
    public Activity a;
    public AdUnit c;

    public static class AdUnit {
        public String adUnitId;
    }
}
