// Stand-in for an internal class of the Google Mobile Ads SDK (not available here): receives the checksums of an installed package and keeps them.
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class zzaxf implements PackageManager.OnChecksumsReadyListener {
    private final List<ApkChecksum> checksums = new ArrayList<>();

    @Override
    public synchronized void onChecksumsReady(List<ApkChecksum> checksums) {
        this.checksums.clear();
        this.checksums.addAll(checksums);
    }
}
