// Stand-in for an SDK internal the first commit's merged runnable (dispatch/MediaDispatchTask, code 5)
// reaches under an R8 name: a holder that receives a LongSparseArray of values.
package sparse;

import android.util.LongSparseArray;

public class SparseArrayHost {

    public LongSparseArray<?> values;

    public static final class Dispatcher {
        private Dispatcher() {
        }

        /** Hands the array to the host (a null host is skipped). */
        public static void deliver(SparseArrayHost host, LongSparseArray<?> values) {
            if (host != null) {
                host.values = values;
            }
        }
    }
}
