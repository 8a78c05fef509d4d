/*
 * Asks the package manager for checksums of one installed package, passing the caller's
 * trusted-installer list and listener straight through.
 */
package com.google.android.exoplayer2.analytics;

import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.zzaxf;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class ChecksumRequestUtils {

    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzaxf onChecksumsReadyListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Split APKs are left out, and results come back through the listener rather than as a
        // return value.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, onChecksumsReadyListener);
    }
}
