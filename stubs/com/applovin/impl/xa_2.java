// Stand-in for the AppLovin SDK (not available here): obfuscated check and its callback interface, used only from SDK code paths; the check answers false.

package com.applovin.impl;

public final class xa_2 {
    public static boolean c(int first, int second, int third, int fourth, int fifth) {
        return false;
    }

    public interface a_2 {
        boolean a(int first, int second, int third, int fourth, int fifth);
    }
}
