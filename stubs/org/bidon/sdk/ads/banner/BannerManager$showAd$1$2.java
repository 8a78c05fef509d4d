// Stand-in for the Bidon mediation SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package org.bidon.sdk.ads.banner;

public final class BannerManager$showAd$1$2 {
    public static void a(BannerView view, BannerManager manager) {
    }
}
