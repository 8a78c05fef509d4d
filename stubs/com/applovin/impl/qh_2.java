// Stand-in for the AppLovin SDK (not available here): type named by SDK code paths; carries no behaviour.

package com.applovin.impl;

public final class qh_2 {
    public interface c_2 {
        void b();
    }
}
