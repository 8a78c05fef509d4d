// Stand-in for the AppLovin SDK (not available here): bundle-restored object type and its creator interface, implemented by app classes for SDK code.

package com.applovin.impl;

import android.os.Bundle;

public class o2_2 {
    public interface a_2 {
        o2_2 a(Bundle bundle);
    }
}
