package episodehelpers;

import app.quality.QualityPicker;
import app.settings.AppSettings;

/**
 * The link resolver's key, taken from the settings.
 */
public final class ResolverKeys {

    private ResolverKeys() {
    }

    public static String fromSettings(AppSettings settings, QualityPicker picker) {
        return settings.getSettings().getResolverKey();
    }
}
