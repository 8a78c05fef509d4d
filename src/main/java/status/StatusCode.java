package status;

/**
 * Status codes of a download in the download manager (the same numbering as the platform's
 * DownloadManager: 1xx still to run or running, 2xx done, 4xx/5xx failed).
 */
public final class StatusCode {

    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_WAITING_TO_RETRY = 194;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    /** Stopped by the user (deleted or cancelled): such a download has no notification. */
    public static final int STATUS_STOPPED = 198;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_BAD_REQUEST = 400;
    public static final int STATUS_CANCELLED = 490;
    public static final int STATUS_FILE_ERROR = 492;
    public static final int STATUS_HTTP_DATA_ERROR = 495;
    public static final int STATUS_UNKNOWN_ERROR = 491;

    private StatusCode() {
    }

    public static boolean isFinished(int code) {
        return code >= 200;
    }

    public static boolean isSuccess(int code) {
        return code >= 200 && code < 300;
    }

    public static boolean isError(int code) {
        return code >= 400;
    }

    public static boolean isPending(int code) {
        return code == STATUS_PENDING || code == STATUS_WAITING_TO_RETRY || code == STATUS_WAITING_FOR_NETWORK;
    }
}
