package app.paging2;

/**
 * Fixed values the app reads from many places. The server addresses come from the system property
 * "norvofen.server" (the backend on this machine), read when this class is first used.
 */
public final class AdConstants {

    private AdConstants() {
    }

    /** The backend on this machine; always ends with '/'. */
    public static String baseUrl = serverUrl();
    /** The backend's API root, the media host and the spare one: here all the same server. */
    public static String apiBaseUrl = baseUrl;
    public static String mediaBaseUrl = baseUrl;
    public static String secondaryUrl = baseUrl;
    /** The link resolver and image server (the same backend here). */
    public static String SERVER_BASE_URL = baseUrl;

    /** The "token" header the signed-in client sends; none is issued for this machine. */
    public static String HEADER_TOKEN = "";

    private static String serverUrl() {
        String url = System.getProperty("norvofen.server", "http://localhost:8085/");
        return url.endsWith("/") ? url : url + "/";
    }

    /** The link resolver's extractor key, playerKey, hostsToken, defaultApiKey: held by no code here, so none is set. */
    public static String EXTRACTOR_KEY;
    public static String playerKey;
    public static String hostsToken;
    public static String defaultApiKey;
    /** The resolver's default source: held by no code here either. */
    public static String DEFAULT_SOURCE;

    /** Request headers of the stream being played, set by the screens before they start it. */
    public static String header;
    public static String userAgent;
    public static String referer;
    public static String customHeader;
    public static String customUserAgent;
    public static String headerUrl;
    public static String refererUrl;

    /** Artwork and subtitle of the stream being played, set the same way. */
    public static String posterUrl;
    public static String backdropUrl;
    public static String subtitleUrl;
    public static String subtitleLanguage;
    /** The separate audio track of the stream being played, set the same way. */
    public static String audioUrl;
    /** Hosts the link resolver must skip: held by no code here, so none is set. */
    public static String forbiddenServers;

    /** Preference key of the access code the sign-in screen accepted. */
    public static final String PREF_ACCESS_CODE = "access_code";

    /** The splash's fixed image and the launch interstitial's unit: held by no code here (the splash
     *  loads the settings' splash image; no interstitial is shown at launch). */
    public static String SPLASH_IMAGE;
    public static String launchInterstitial;
}
