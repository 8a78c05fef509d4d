package downloads;

import java.util.Random;

/** Shared helpers of the download manager. */
public final class DownloadUtils {

    public static final Random random = new Random();

    private DownloadUtils() {
    }
}
