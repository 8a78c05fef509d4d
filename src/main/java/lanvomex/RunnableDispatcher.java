/*
 * Packs one target object and an integer code into a Runnable, so one class can carry several
 * kinds of deferred work. run() switches on the code, casts the target to the type that code
 * expects and calls its single operation. The constructor takes the target first and the code
 * second. If the two don't match, the cast throws ClassCastException when run() executes.
 */
package lanvomex;

import com.applovin.impl.mg_2;
import com.applovin.impl.ue;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.inmobi.media.m1_2;
import com.inmobi.media.w5_2;
import com.ironsource.at_2;
import com.ironsource.kt_2;
import com.renlarix.sdk.omid.viewtree.ViewTreeInspector;

import work.TaskQueue;

import internals.PrivateMembers;

public final class RunnableDispatcher implements Runnable {

    public final int type;
    public final Object target;

    public RunnableDispatcher(Object target, int t) {
        type = t;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                ViewTreeInspector.a((ViewTreeInspector) target);
                break;
            case 1:
                mg_2.d((mg_2) target);
                break;
            case 2:
                ((ue) target).h();
                break;
            case 3:
                // Calls processManifest on the media source through PrivateMembers, passing false.
                PrivateMembers.call((DashMediaSource) target, "processManifest", false);
                break;
            case 4:
                at_2.g((at_2) target);
                break;
            case 5:
                kt_2.d((kt_2) target);
                break;
            case 6:
                m1_2.d((m1_2) target);
                break;
            case 7:
                w5_2.a((w5_2) target);
                break;
            default:
                ((TaskQueue.Task) target).execute();
                break;
        }
    }
}
