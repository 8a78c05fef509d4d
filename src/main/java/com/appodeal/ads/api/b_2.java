package com.appodeal.ads.api;

/**
 * R8 outline helper: one step of a hash code, (hash + value's hash code) * multiplier
 * (app.security.PackageSignatureInfo).
 */
public final class b_2 {
    private b_2() {
    }

    public static int b(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
