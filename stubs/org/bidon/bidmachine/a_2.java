// Stand-in for the Bidon mediation SDK (not available here): banner auction parameters read by an SDK branch.

package org.bidon.bidmachine;

import android.app.Activity;

public class a_2 {
    public Activity a;
    public Object b;
    public double c;
    public long d;
    public String e;
}
