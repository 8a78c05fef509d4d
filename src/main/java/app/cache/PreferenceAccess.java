package app.cache;

/** The download manager's settings as its engine and screens read them. */
public interface PreferenceAccess {

    boolean isUnmeteredOnly();

    boolean isRoamingEnabled();

    boolean isBatteryControlEnabled();

    boolean isChargingOnly();

    int getTimeout();

    String getUserAgent();

    String getSaveDownloadsPath();

    String getMoveDownloadsPath();
}
