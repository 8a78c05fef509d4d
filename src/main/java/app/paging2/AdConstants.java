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

    private static String serverUrl() {
        String url = System.getProperty("norvofen.server", "http://localhost:8085/");
        return url.endsWith("/") ? url : url + "/";
    }
}
