// Stand-in for the Criteo ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.criteo.publisher.j0;

import com.criteo.publisher.w_2;

public final class e_2 {
    public static void c(w_2 target) {
    }
}
