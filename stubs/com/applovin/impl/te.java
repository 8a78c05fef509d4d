// Stand-in for the AppLovin SDK (not available here): obfuscated list adapter refreshed from an SDK branch; does nothing.

package com.applovin.impl;

public class te {
    public void notifyDataSetChanged() {
    }
}
