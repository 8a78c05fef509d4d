// Stand-in for appcompat 1.6's storage of the app's chosen languages (known here by the shortened
// name androidx.core.app.h_2; the served appcompat 1.3.1 has none): b(context) reads the stored
// language tags, "" when none were stored.
package androidx.core.app;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class h_2 {
    /** File in the app's files directory holding the comma-separated language tags. */
    public static final String FILE_NAME = "app_locales";

    private h_2() {
    }

    public static String b(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (!file.isFile()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return "";
        }
    }
}
