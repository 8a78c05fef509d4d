/*
 * Lists named user-agent strings to choose from, each pairing a short label with the full header
 * value.
 */
package app.settings;

/** User agents offered for downloads and the browser. */
public final class UserAgents {

    public static final class UserAgent {
        public final String name;
        public final String userAgent;

        public UserAgent(String name, String userAgent) {
            this.name = name;
            this.userAgent = userAgent;
        }

        /**
         * Returns only the label, so a list that shows items by toString displays "Android" or
         * "Desktop" rather than the full string.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    public static final UserAgent[] PRESETS = {
            new UserAgent("Android", "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36"),
            new UserAgent("Desktop", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36"),
    };

    /**
     * No instances are made; PRESETS is read statically.
     */
    private UserAgents() {
    }
}
