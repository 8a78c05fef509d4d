package app.paging2;

/**
 * Server addresses some screens read as constants: the backend's base URL and the link resolver's
 * player domain (both the backend on this machine, see AdConstants).
 */
public final class Constants {

    private Constants() {
    }

    public static final String BASE_URL = AdConstants.baseUrl;
    public static final String PLAYER_DOMAIN = AdConstants.baseUrl;
}
