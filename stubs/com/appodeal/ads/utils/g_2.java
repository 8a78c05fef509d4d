// Stand-in for the Appodeal ad SDK (not available here): type named by SDK code paths; carries no behaviour.

package com.appodeal.ads.utils;

public final class g_2 {
    public interface a_2 {
        void b();
    }
}
