/*
 * Reads the device's SDK extension version for API level 30 through SdkExtensions.
 */
package lanvomex;

import android.os.ext.SdkExtensions;

public final class SdkExtensionHelper {
    public static int getSdkExtensionVersion() {
        int version_num = SdkExtensions.getExtensionVersion(30);
        return version_num;
    }
}
