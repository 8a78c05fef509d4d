/*
 * Lazily creates one system facade and one file-system facade on first request and returns the
 * same instances afterwards. Both getters are synchronized on the class, so concurrent first calls
 * still build only one of each.
 */
package network2;

import android.content.Context;

import androidx.annotation.NonNull;

/** One shared SystemFacade and FileSystemFacade per process. */
public final class SystemFacadeHelper {

    private static SystemFacade systemFacade;
    private static FileSystemFacade fileSystem;

    private SystemFacadeHelper() {
    }

    /**
     * The context of the first call is the one kept; contexts passed later are ignored.
     */
    public static synchronized SystemFacade getSystemFacade(@NonNull Context context) {
        if (systemFacade == null) {
            systemFacade = new SystemFacade(context);
        }
        return systemFacade;
    }

    public static synchronized FileSystemFacade getFileSystem(@NonNull Context context) {
        if (fileSystem == null) {
            // The application context is preferred so that the cached facade does not hold a
            // short-lived context.
            fileSystem = new FileSystemFacade(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return fileSystem;
    }
}
