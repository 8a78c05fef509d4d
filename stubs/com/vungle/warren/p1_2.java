// Stand-in for the Vungle ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.vungle.warren;

import com.vungle.warren.model.s_2;

public class p1_2 {
    public void e(s_2 entity) {
    }
}
