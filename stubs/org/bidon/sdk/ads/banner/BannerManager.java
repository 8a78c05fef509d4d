// Stand-in for the Bidon mediation SDK (not available here): type named by SDK code paths; carries no behaviour.

package org.bidon.sdk.ads.banner;

public class BannerManager {
}
