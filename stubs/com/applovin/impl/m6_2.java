// Stand-in for the AppLovin SDK (not available here): obfuscated bundle reader used only from SDK code paths; reads nothing.

package com.applovin.impl;

import android.os.Bundle;

public final class m6_2 {
    public static final class d_2 {
        public static o2_2 d(Bundle bundle) {
            return null;
        }
    }
}
