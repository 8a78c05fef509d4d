package androidx.fragment.app;

import app.settings.AppSettings;
import managers.AdsSession;

/**
 * Outlined checks on the settings and the session.
 */
public final class e0_2 {

    private e0_2() {
    }

    /**
     * 1 when the signed-in user has an active subscription, else 0.
     */
    public static int d(AdsSession session) {
        Integer premium = session.getUserInfo().getPremium();
        return premium != null && premium == 1 ? 1 : 0;
    }

    /**
     * True when the resolver key in the settings is empty.
     */
    public static boolean j(AppSettings settings) {
        return settings.getSettings().getResolverKey().isEmpty();
    }
}
