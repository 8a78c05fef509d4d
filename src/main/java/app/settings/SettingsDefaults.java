package app.settings;

/** Defaults of the download manager's appearance settings. */
public final class SettingsDefaults {

    /** Theme values of the theme setting: follow the system, light, dark. */
    public static final int THEME_SYSTEM = 0;
    public static final int THEME_LIGHT = 1;
    public static final int THEME_DARK = 2;

    private SettingsDefaults() {
    }

    /** The theme used while the theme setting is unset. */
    public static int getDefaultValue() {
        return THEME_SYSTEM;
    }
}
